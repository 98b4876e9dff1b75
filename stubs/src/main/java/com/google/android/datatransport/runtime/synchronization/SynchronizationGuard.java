// Stand-in for datatransport's SynchronizationGuard and its CriticalSection (plain).
package com.google.android.datatransport.runtime.synchronization;

public interface SynchronizationGuard {
    interface CriticalSection {
        Object execute();
    }
}
