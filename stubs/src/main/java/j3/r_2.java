// Stand-in for a datatransport scheduler built from its providers (plain).
package j3;

public class r_2 {
    public r_2(Object executor, Object store, Object config, Object clock, int kind) {
    }
}
