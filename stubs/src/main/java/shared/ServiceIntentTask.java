// Stand-in for firebase messaging's intent-with-completion (plain).
package shared;

import android.content.Intent;

import java.util.concurrent.CompletableFuture;

public class ServiceIntentTask {
    public Intent intent;
    public final CompletableFuture completion = new CompletableFuture();
}
