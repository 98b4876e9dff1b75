// Stand-in for firebase's app (plain): a is the context.
package x2;

import android.content.Context;

public class f_2 {
    public Context a;

    public void a() {
    }

    public static f_2 f(Context context) {
        f_2 app = new f_2();
        app.a = context;
        return app;
    }
}
