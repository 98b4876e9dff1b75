// Stand-in for the retrofit-style platform: callbacks go to the main looper.
package calls;

import executor.CallbackExecutor;

public class Platform {
    public static final CallbackExecutor callbackExecutor = new CallbackExecutor();
    public static final CallAdapterRegistry adapters = new CallAdapterRegistry();
}
