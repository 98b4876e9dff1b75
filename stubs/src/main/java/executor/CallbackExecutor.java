// Stand-in for the retrofit-style callback executor: runs each callback on the main looper.
package executor;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class CallbackExecutor implements Executor {
    @Override
    public void execute(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
