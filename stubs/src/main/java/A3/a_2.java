// Stand-in for an rx-style CompletableObserver: a() on subscribe, b() on completion, onError() on failure.
package A3;

public interface a_2 {

    void a(C3.b_2 disposable);

    void b();

    void onError(Throwable th);
}
