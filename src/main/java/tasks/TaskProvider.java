package tasks;

/**
 * Provides a {@link Releasable} that tracks the state of an object.
 */
public interface TaskProvider {

    /**
     * Returns the {@link Releasable} of this object.
     */
    Releasable getTask();
}
