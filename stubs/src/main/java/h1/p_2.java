// Stand-in for datatransport's runtime (plain); d stands for its uploader, whose a() uploads nothing.
package h1;

public class p_2 {
    private static final p_2 INSTANCE = new p_2();
    public final p_2 d = this;

    public static p_2 a() {
        return INSTANCE;
    }

    public void a(j_2 context, int attempt) {
    }
}
