// Stand-in for an rx-style consumer observer: the value goes to the consumer; an error, with no handler to take it, is thrown.
package single;

import io.reactivex.exceptions.OnErrorNotImplementedException;

public class ObserverWrapper {

    private final E3.b_2 consumer;

    public ObserverWrapper(E3.b_2 consumer) {
        this.consumer = consumer;
    }

    public void onSuccess(Object value) {
        consumer.b(value);
    }

    public void onError(Throwable error) {
        throw new OnErrorNotImplementedException(error);
    }
}
