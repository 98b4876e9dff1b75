// Stand-in for datatransport's TransportContext (plain): priority is its priority.
package com.google.android.datatransport.runtime;

import com.google.android.datatransport.Priority;

public class TransportContext {
    public Priority priority;

    public TransportContext withPriority(Priority priority) {
        TransportContext context = new TransportContext();
        context.priority = priority;
        return context;
    }
}
