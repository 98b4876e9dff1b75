// Stand-in for datastore's flow collector (plain).
package datastore;

import coroutines.Continuation;
import dataflow.CollectorWrapper;
import streams.WorkerPool;

public class FlowCollector {
    public WorkerPool workerPool;

    /**
     * Collects nothing; always gives null.
     */
    public Object collectFlow(CollectorWrapper flow, Continuation continuation) {
        return null;
    }
}
