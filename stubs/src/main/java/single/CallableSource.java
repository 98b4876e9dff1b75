// Stand-in for rx-style Maybe.fromCallable: the value is what the callable returns; null (no row) gives nothing.
package single;

import completable.Completable;

import java.util.concurrent.Callable;

public class CallableSource extends Completable {

    private final Callable callable;

    public CallableSource(Callable callable) {
        this.callable = callable;
    }

    @Override
    public void subscribeActual(ObserverWrapper observer) {
        Object value;
        try {
            value = callable.call();
        } catch (Throwable error) {
            observer.onError(error);
            return;
        }
        // The queries return null when no row matches: the source then completes empty.
        if (value != null) {
            observer.onSuccess(value);
        }
    }
}
