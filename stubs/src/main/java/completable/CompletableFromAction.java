// Stand-in for rx-style Completable.fromAction: completes once the action has run.
package completable;

import io.reactivex.functions.Action;

import single.ObserverWrapper;

public class CompletableFromAction extends Completable {

    private final Action action;

    public CompletableFromAction(Action action) {
        this.action = action;
    }

    /**
     * Unlike RxJava, no Disposable goes to onSubscribe first.
     */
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
