// Stand-in for a firebase cross-process lock, also a provider built by kind (plain): d() takes no lock.
package U0;

import android.content.Context;

public class b_2 {
    public b_2(Object first, int kind, Object second) {
    }

    public static b_2 d(Context context) {
        return null;
    }

    public void M() {
    }
}
