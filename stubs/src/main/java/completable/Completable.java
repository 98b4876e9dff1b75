// Stand-in for an rx-style Completable/Single: a source that hands its value (none for a completable) or its error to one observer.
package completable;

import io.reactivex.CompletableObserver;

import platform.ScheduledSource;
import schedulers.Scheduler;
import single.ObserverWrapper;

public abstract class Completable {

    // Runs the source on the calling thread and reports to the observer.
    public abstract void subscribeActual(ObserverWrapper observer);

    // The source then runs on the given scheduler.
    public final ScheduledSource subscribeOn(Scheduler scheduler) {
        return new ScheduledSource(this, scheduler, 1);
    }

    public final void subscribe(ObserverWrapper observer) {
        subscribeActual(observer);
    }

    // A completable observer learns only that the source finished, or how it failed.
    public final void subscribe(final CompletableObserver observer) {
        subscribeActual(new ObserverWrapper(null) {
            @Override
            public void onSuccess(Object value) {
                observer.onComplete();
            }

            @Override
            public void onError(Throwable error) {
                observer.onError(error);
            }
        });
    }
}
