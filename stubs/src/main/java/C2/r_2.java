// Stand-in for firebase's optional provider (plain): a is the waiting handler, b the value, d the "not yet provided" marker.
package C2;

public class r_2 {
    public static final c3.b_2 d = new g_2(0);
    public c3.a_2 a = new c3.a_2() {
        @Override
        public void d(c3.b_2 provider) {
        }
    };
    public c3.b_2 b = d;

    // Registers a handler for when the value arrives
    public void a(Object handler) {
    }
}
