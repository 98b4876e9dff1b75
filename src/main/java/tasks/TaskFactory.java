/*
 * Builds a D0.c_2 from an M.c_2 of coroutinePoolSize, the given ValueSupplier, and the one shared
 * static DEFAULT_EXECUTOR.
 */
package tasks;

import O1.z_2;

public abstract class TaskFactory {

    public static final z_2 DEFAULT_EXECUTOR = new z_2(17);

    public static D0.c_2 create(final int coroutinePoolSize, final ValueSupplier valueSupplier) {
        return new D0.c_2(
                new M.c_2(coroutinePoolSize),
                valueSupplier,
                DEFAULT_EXECUTOR
        );
    }
}
