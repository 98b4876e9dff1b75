// Stand-in for two executors under one name: kind 0 runs work on a background thread (the query executor), any other kind runs it at once.
package executor;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class TaskExecutor implements Executor {

    private static final Executor BACKGROUND = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable run) {
            Thread thread = new Thread(run, "query");
            thread.setDaemon(true);
            return thread;
        }
    });

    public final int kind;

    public TaskExecutor(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable run) {
        if (kind == 0) {
            BACKGROUND.execute(run);
        } else {
            run.run();
        }
    }
}
