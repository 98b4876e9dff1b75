// Stand-in for a library's enum of log levels and kinds (plain).
package enums;

public final class Kind {
    // The entries of an enum with this many values
    public static Kind[] valuesOf(int count) {
        return new Kind[count];
    }

    public static int ordinalOf(int level) {
        return level;
    }
}
