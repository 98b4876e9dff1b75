// Stand-in for rx-android's AndroidSchedulers: the scheduler of the main looper.
package schedulers;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class AndroidSchedulers {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private static final Scheduler MAIN_THREAD = new Scheduler(new Executor() {
        @Override
        public void execute(Runnable run) {
            // Unlike rx-android, work posted here cannot be cancelled.
            MAIN.post(run);
        }
    });

    private AndroidSchedulers() {
    }

    public static Scheduler mainThread() {
        return MAIN_THREAD;
    }
}
