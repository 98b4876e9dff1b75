// Stand-in for play-services' task callback (plain): a is the task it completes.
package S1;

public class g_2 {
    public final s.SettableFuture a = new s.SettableFuture();

    public void a(Object result) {
        a.set(result);
    }
}
