// Stand-in for rx-style Schedulers: IO runs work on background threads.
package workers;

import schedulers.Scheduler;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class Schedulers {

    public static final Scheduler IO = new Scheduler(Executors.newCachedThreadPool(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable run) {
            Thread thread = new Thread(run, "io");
            // Background work does not keep the process alive.
            thread.setDaemon(true);
            return thread;
        }
    }));

    private Schedulers() {
    }
}
