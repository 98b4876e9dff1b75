// Stand-in for the retrofit-style response under its short name: a raw response, b body, c error body.
package M4;

import u4.B_2;
import u4.y_2;

public class S_2 extends Response {
    public final y_2 a;
    public final Object b;
    public final B_2 c;

    public S_2(y_2 rawResponse, Object body, B_2 errorBody) {
        super(rawResponse, body, errorBody);
        a = rawResponse;
        b = body;
        c = errorBody;
    }
}
