// Stand-in for a double-check provider (plain): keeps what it wraps.
package j1;

public class a_2 implements N3.a_2 {
    public final Object delegate;

    public a_2(Object delegate) {
        this.delegate = delegate;
    }

    public static N3.a_2 a(Object delegate) {
        return new a_2(delegate);
    }
}
