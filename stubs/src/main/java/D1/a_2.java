// Stand-in for play-services' instant-app check (plain): never an instant app.
package D1;

import android.content.Context;

public class a_2 {
    public static boolean q(Context context) {
        return false;
    }
}
