// Stand-in for rx-style Single.fromCallable: the value is what the callable returns.
package single;

import C4.Completable;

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
        // A single has no value to give for null, so null is an error.
        if (value == null) {
            observer.onError(new NullPointerException("The callable returned a null value"));
        } else {
            observer.onSuccess(value);
        }
    }
}
