// Stand-in for androidx lifecycle's LifecycleRegistry (plain).
package androidx.lifecycle;

public class LifecycleRegistry {
    public void handleLifecycleEvent(Lifecycle.Event event) {
    }
}
