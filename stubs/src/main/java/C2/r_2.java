// Stand-in for firebase's optional provider (plain): a is the waiting handler, b the value, d the "not yet provided" marker.
package C2;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

public class r_2 {
    public static final Provider d = new g_2(0);
    public Deferred.DeferredHandler a = new Deferred.DeferredHandler() {
        @Override
        public void handle(Provider provider) {
        }
    };
    public Provider b = d;

    // Registers a handler for when the value arrives
    public void a(Object handler) {
    }
}
