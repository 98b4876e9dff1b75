// Stand-in for rx-style Exceptions.throwIfFatal: errors the program cannot go on after are thrown again.
package com.bumptech.glide;

public final class FatalErrors {

    private FatalErrors() {
    }

    public static void throwIfFatal(Throwable error) {
        if (error instanceof VirtualMachineError) {
            throw (VirtualMachineError) error;
        }
        if (error instanceof ThreadDeath) {
            throw (ThreadDeath) error;
        }
        if (error instanceof LinkageError) {
            throw (LinkageError) error;
        }
    }
}
