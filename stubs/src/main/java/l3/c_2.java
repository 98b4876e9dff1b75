// Stand-in for firebase's global library versions (plain): p is the single instance, o a future.
package l3;

public class c_2 {
    public static c_2 p;
    public final s.SettableFuture o = new s.SettableFuture();
    public final int kind;

    public c_2(int kind) {
        this.kind = kind;
    }
}
