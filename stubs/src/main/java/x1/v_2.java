// Stand-in for play-services' preconditions (plain).
package x1;

public class v_2 {
    public static Object h(Object value) {
        return value;
    }
}
