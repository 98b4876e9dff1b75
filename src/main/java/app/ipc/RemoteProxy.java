package app.ipc;

import android.os.IBinder;

import J1.a_2;

/**
 * Adds nothing of its own; binder, descriptor and kind go straight to a_2.
 */
public final class RemoteProxy extends a_2 implements RemoteService {
    public RemoteProxy(IBinder binder, String descriptor, int kind) {
        super(binder, descriptor, kind);
    }
}
