// Stand-in for play-services' Task (plain): no result, continuations not run.
package tasks;

import java.util.concurrent.Executor;

public class Task {
    public Object getResult() {
        return null;
    }

    public Task continueWith(Executor executor, Continuation continuation) {
        return this;
    }
}
