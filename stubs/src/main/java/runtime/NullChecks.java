// Stand-in for the kotlin runtime's null checks (plain).
package runtime;

public final class NullChecks {
    public static void checkParameter(Object value, String name) {
    }

    public static void checkParameterNotNull(Object value, String name) {
    }
}
