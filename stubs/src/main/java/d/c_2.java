// Stand-in for a library's string helper (plain): joins a text and a number.
package d;

public final class c_2 {

    public static String b(String prefix, int number) {
        return prefix + number;
    }
}
