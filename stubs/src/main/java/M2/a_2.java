// Stand-in for a crash report JSON encoder (plain): gives an empty text.
package M2;

public class a_2 {
    public static final a_2 a = new a_2();

    public String n(Object report) {
        return "";
    }
}
