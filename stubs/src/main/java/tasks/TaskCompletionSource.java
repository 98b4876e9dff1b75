// Stand-in for play-services' TaskCompletionSource (plain): future is the task it completes.
package tasks;

public class TaskCompletionSource {
    public final s.SettableFuture future = new s.SettableFuture();

    public void setResult(Object result) {
        future.set(result);
    }
}
