// Stand-in for a completable observer: logInsertResult on completion, onError on failure (plain).
package observers;

public interface ShutdownListener {
    void logInsertResult();

    void onError(Throwable error);
}
