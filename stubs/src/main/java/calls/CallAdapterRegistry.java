// Stand-in for the retrofit-style platform defaults: no extra call adapters or converters.
package calls;

import executor.CallbackExecutor;

import java.util.ArrayList;
import java.util.List;

public class CallAdapterRegistry {
    public List<Object> createCallAdapters(CallbackExecutor callbackExecutor) {
        return new ArrayList<>();
    }

    public List<Object> createDefaultConverters() {
        return new ArrayList<>();
    }
}
