// Stand-in for the kotlin runtime's null checks: checkParameter, checkParameterNotNull and
// checkNotNull are plain; checkNotNullExpressionValue and checkNotNullParameter refuse null,
// throwUninitializedPropertyAccessException reports a property that was never set.
package runtime;

public final class NullChecks {

    private NullChecks() {
    }

    public static void checkParameter(Object value, String name) {
    }

    public static void checkParameterNotNull(Object value, String name) {
    }

    public static void checkNotNull(Object value, String name) {
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    public static void checkNotNullParameter(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static void throwUninitializedPropertyAccessException(String name) {
        throw new IllegalStateException("lateinit property " + name + " has not been initialized");
    }
}
