// Stand-in for a library's precondition checks (plain).
package common;

public final class Checks {
    public static void checkNotNull(Object value) {
    }
}
