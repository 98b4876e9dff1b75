// Stand-in for a library callback chosen by kind, under another name: see O1.B_2 (plain).
package O1;

public class ResultCallback extends B_2 {
    public ResultCallback(int kind) {
        super(kind);
    }
}
