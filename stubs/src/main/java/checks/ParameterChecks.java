// Stand-in for the kotlin runtime's parameter checks (plain).
package checks;

public final class ParameterChecks {
    public static void checkNotNull(Object value, String name) {
    }
}
