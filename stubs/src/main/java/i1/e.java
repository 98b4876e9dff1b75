// Stand-in for a datatransport factory chosen by kind (plain).
package i1;

public class e {
    public final Object source;
    public final int kind;

    public e(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }
}
