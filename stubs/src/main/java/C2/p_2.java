// Stand-in for a firebase task continuation and consumer (plain): passes the task on, ignores values.
package C2;

public class p_2 implements tasks.Continuation, io.reactivex.functions.Consumer {
    public final int kind;

    public p_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object then(tasks.Task task) {
        return task;
    }

    @Override
    public void accept(Object value) {
    }
}
