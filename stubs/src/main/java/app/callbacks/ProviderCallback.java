// Stand-in for firebase's deferred provider callback (plain).
package app.callbacks;

public class ProviderCallback {
    public final Object holder;

    public ProviderCallback(Object holder) {
        this.holder = holder;
    }
}
