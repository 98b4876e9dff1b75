// Stand-in for firebase messaging's pending-request map holder (plain): b maps keys to requests.
package j3;

import android.content.Context;
import android.content.Intent;

public class i {
    public final Object b = new androidx.collection.ArrayMap();

    public static tasks.Task a(Context context, Intent intent, boolean foreground) {
        return new tasks.Task();
    }
}
