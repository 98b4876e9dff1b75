// Stand-in for rx-style Completable.fromAction: completes once the action has run.
package completable;

import C4.Completable;
import single.ObserverWrapper;

public class DeferredSource extends Completable {

    private final E3.a_2 action;

    public DeferredSource(E3.a_2 action) {
        this.action = action;
    }

    @Override
    public void subscribeActual(ObserverWrapper observer) {
        try {
            action.run();
        } catch (Throwable error) {
            observer.onError(error);
            return;
        }
        observer.onSuccess(null);
    }
}
