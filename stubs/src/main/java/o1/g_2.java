// Stand-in for datatransport's metadata pair (plain).
package o1;

public class g_2 {
    public final String a;
    public final String b;

    public g_2(String a, String b) {
        this.a = a;
        this.b = b;
    }
}
