// Stand-in for Kotlin's null checks: d() and e() refuse null, i() reports a property that was never set.
package b4;

public final class g_2 {

    private g_2() {
    }

    public static void d(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    public static void e(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static void i(String name) {
        throw new IllegalStateException("lateinit property " + name + " has not been initialized");
    }
}
