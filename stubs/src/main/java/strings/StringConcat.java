// Stand-in for the kotlin runtime's string concatenation (plain).
package strings;

public final class StringConcat {
    public static String concat(String text, int value) {
        return text + value;
    }
}
