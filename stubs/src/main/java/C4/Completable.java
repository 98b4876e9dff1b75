// Stand-in for an rx-style Completable/Single: a source that hands its value (none for a completable) or its error to one observer.
package C4;

import platform.CursorUtil;
import schedulers.Scheduler;
import single.ObserverWrapper;

public abstract class Completable {

    // Runs the source on the calling thread and reports to the observer.
    public abstract void subscribeActual(ObserverWrapper observer);

    // The source then runs on the given scheduler.
    public final CursorUtil subscribeOn(Scheduler scheduler) {
        return new CursorUtil(this, scheduler, 1);
    }

    public final void subscribe(ObserverWrapper observer) {
        subscribeActual(observer);
    }

    // A completable observer learns only that the source finished, or how it failed.
    public final void subscribe(final A3.a_2 observer) {
        subscribeActual(new ObserverWrapper((E3.b_2) null) {
            @Override
            public void onSuccess(Object value) {
                observer.b();
            }

            @Override
            public void onError(Throwable error) {
                observer.onError(error);
            }
        });
    }
}
