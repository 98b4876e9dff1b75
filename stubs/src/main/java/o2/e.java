// Stand-in for a firebase component-runtime internal, the initial handler of a deferred provider (plain).
package o2;

public class e {
    public final int kind;

    public e(int kind) {
        this.kind = kind;
    }
}
