// Stand-in for an rx-style Scheduler: runs work on the thread or threads of its executor.
package schedulers;

import java.util.concurrent.Executor;

public class Scheduler {

    private final Executor executor;

    public Scheduler(Executor executor) {
        this.executor = executor;
    }

    public void scheduleDirect(Runnable run) {
        executor.execute(run);
    }
}
