// Stand-in for rx-style observeOn's observer: passes the value or error on from the scheduler's thread.
package single;

import schedulers.Scheduler;

public class ObserveOnObserver extends ObserverWrapper {

    private final ObserverWrapper downstream;
    private final Scheduler scheduler;

    public ObserveOnObserver(ObserverWrapper downstream, Scheduler scheduler) {
        // Unlike rx-style observeOn, nothing here can be disposed, so every scheduled call still
        // reaches downstream.
        super(null);
        this.downstream = downstream;
        this.scheduler = scheduler;
    }

    @Override
    public void onSuccess(final Object value) {
        scheduler.scheduleDirect(new Runnable() {
            @Override
            public void run() {
                downstream.onSuccess(value);
            }
        });
    }

    @Override
    public void onError(final Throwable error) {
        scheduler.scheduleDirect(new Runnable() {
            @Override
            public void run() {
                downstream.onError(error);
            }
        });
    }
}
