// Stand-in for a kotlin flow collector wrapper (plain).
package dataflow;

import functions.Flow;

public class CollectorWrapper {
    public final Flow flow;
    public final Object context;

    public CollectorWrapper(Flow flow, Object context) {
        this.flow = flow;
        this.context = context;
    }
}
