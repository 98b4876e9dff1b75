// Stand-in for the retrofit-style call as the app's actions hold it; M4.Call does the work.
package calls;

import M4.Callback;
import net.Request;

public abstract class ApiCall {
    public abstract Request request();

    public abstract void enqueue(Callback callback);
}
