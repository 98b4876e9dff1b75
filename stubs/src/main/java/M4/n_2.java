// Stand-in for emoji2's font loading task (plain): runs nothing beyond keeping what it is given.
package M4;

public class n_2 implements Runnable {
    public final Object owner;
    public final Object callback;
    public final Object executor;
    public final int kind;

    public n_2(Object owner, Object callback, Object executor, int kind) {
        this.owner = owner;
        this.callback = callback;
        this.executor = executor;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
