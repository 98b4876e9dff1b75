// Stand-in for datastore's flow collector and executor provider (plain).
package datastore;

import coroutines.Continuation;
import functions.Flow;
import streams.WorkerPool;

public interface FlowHandler {
    Object collectFlow(Flow flow, Continuation continuation);

    WorkerPool getBackgroundExecutor();
}
