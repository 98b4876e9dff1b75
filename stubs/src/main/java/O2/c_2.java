// Stand-in for a datatransport work initializer built from its providers (plain).
package O2;

public class c_2 {
    public c_2(Object context, Object store, Object scheduler, Object encoder, Object executor, Object guard, Object clock) {
    }
}
