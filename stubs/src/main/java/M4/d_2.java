// Stand-in for the retrofit-style call under its short name: g() is request(), d() enqueue().
package M4;

import calls.ApiCall;
import net.Request;

public abstract class d_2 extends ApiCall {
    public Request g() {
        return request();
    }

    public void d(Callback callback) {
        enqueue(callback);
    }
}
