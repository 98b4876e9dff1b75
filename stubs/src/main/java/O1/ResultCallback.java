// Stand-in for a library callback chosen by kind (plain).
package O1;

public class ResultCallback {
    public final int kind;

    public ResultCallback(int kind) {
        this.kind = kind;
    }
}
