// Stand-in for rx-style observeOn (kind 0: results reach the observer on the scheduler) and subscribeOn (kind 1: the source runs on the scheduler).
package platform;

import completable.Completable;
import schedulers.Scheduler;
import single.ObserverWrapper;
import single.ObserveOnObserver;

public class ScheduledSource extends Completable {

    private final Completable source;
    private final Scheduler scheduler;
    private final int kind;

    public ScheduledSource(Completable source, Scheduler scheduler, int kind) {
        this.source = source;
        this.scheduler = scheduler;
        this.kind = kind;
    }

    @Override
    public void subscribeActual(final ObserverWrapper observer) {
        if (kind == 0) {
            source.subscribeActual(new ObserveOnObserver(observer, scheduler));
            return;
        }
        scheduler.scheduleDirect(new Runnable() {
            @Override
            public void run() {
                source.subscribeActual(observer);
            }
        });
    }
}
