// Stand-in for datatransport's synchronized upload step (plain): keeps its kind and target.
package app.selnefen.dispatch;

public class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
    }
}
