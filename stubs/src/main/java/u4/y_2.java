// Stand-in for the retrofit-style raw HTTP response under its short name: q is code, d() isSuccessful().
package u4;

public class y_2 extends Response {
    public final int q;

    public y_2(int code, B_2 body) {
        super(code, body);
        q = code;
    }

    public boolean d() {
        return isSuccessful();
    }
}
