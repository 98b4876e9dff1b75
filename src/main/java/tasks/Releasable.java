package tasks;

/**
 * Keeps track of whether an object has been released.
 */
public final class Releasable {

    public volatile boolean released;

    public final void checkNotReleased() {
        if (released) {
            throw new IllegalStateException("Already released");
        }
    }
}
