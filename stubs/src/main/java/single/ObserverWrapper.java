// Stand-in for an rx-style consumer observer: the value goes to the consumer; an error, with no handler to take it, is thrown.
package single;

import io.reactivex.exceptions.Exceptions;
import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.functions.Consumer;

public class ObserverWrapper {

    private final Consumer consumer;

    public ObserverWrapper(Consumer consumer) {
        this.consumer = consumer;
    }

    public void onSuccess(Object value) {
        try {
            consumer.accept(value);
        } catch (Exception error) {
            // a runtime exception passes through as it is
            throw Exceptions.propagate(error);
        }
    }

    public void onError(Throwable error) {
        throw new OnErrorNotImplementedException(error);
    }
}
