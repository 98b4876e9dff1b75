// Stand-in for a library callback chosen by kind (plain).
package O1;

public class B_2 {
    public final int kind;

    public B_2(int kind) {
        this.kind = kind;
    }
}
