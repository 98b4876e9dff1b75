// Stand-in for a datatransport configuration object chosen by kind (plain).
package O1;

public class C_2 {
    public final int kind;

    public C_2(int kind) {
        this.kind = kind;
    }
}
