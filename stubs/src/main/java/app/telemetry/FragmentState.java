// Stand-in for measurement's service state holder (plain).
package app.telemetry;

import android.content.Context;

import styles.Theme;

public class FragmentState {
    public Context context;
    // Read by FragmentOperationBase
    public app.callbacks.MultiTypeHandler settings;
    public Object clock = new Object();
    public Logger primaryHost;
    public Logger logger;
    public TransitionRunner secondaryHost;
    public Theme animations;
    public FragmentManagerHost callbacks;
    public PersistedValues effects;
    public Lifecycle lifecycle;
    public final SessionController sessionTracker = new SessionController();

    /**
     * Builds a new object on each call and ignores its arguments, unlike the library's single
     * shared instance.
     */
    public static FragmentState getInstance(Context context, Object options, Object id) {
        return new FragmentState();
    }

    public static void requireInitialized(Object part) {
    }

    public static void requirePresent(Object part) {
    }

    public static void checkInitialized(Object part) {
    }

    public boolean isEnabled() {
        return false;
    }

    public SessionController getSessionTracker() {
        return sessionTracker;
    }
}
