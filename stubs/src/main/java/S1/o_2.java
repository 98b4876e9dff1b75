// Stand-in for play-services' task (plain): no result, continuations not run.
package S1;

import java.util.concurrent.Executor;

public class o_2 {
    public Object g() {
        return null;
    }

    public o_2 d(Executor executor, a_2 continuation) {
        return this;
    }
}
