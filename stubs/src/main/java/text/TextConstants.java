// Stand-in for a library's text constants (plain).
package text;

public final class TextConstants {
    public static final char[] CHARS = new char[0];
}
