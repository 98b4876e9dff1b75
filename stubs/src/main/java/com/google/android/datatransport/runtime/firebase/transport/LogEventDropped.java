// Stand-in for datatransport's LogEventDropped and its drop Reason (plain).
package com.google.android.datatransport.runtime.firebase.transport;

public class LogEventDropped {
    public enum Reason {
        INVALID_PAYLOD
    }
}
