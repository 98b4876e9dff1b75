// Stand-in for firebase's DirectExecutor (plain).
package com.google.firebase.concurrent;

public enum DirectExecutor {
    INSTANCE
}
