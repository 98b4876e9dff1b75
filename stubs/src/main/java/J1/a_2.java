// Stand-in for play-services' binder proxy base (plain): keeps the binder and descriptor.
package J1;

import android.os.IBinder;

public class a_2 {
    public final IBinder binder;
    public final String descriptor;

    public a_2(IBinder binder, String descriptor, int kind) {
        this.binder = binder;
        this.descriptor = descriptor;
    }
}
