// Stand-in for firebase's Deferred and its DeferredHandler (plain).
package com.google.firebase.inject;

public interface Deferred {
    interface DeferredHandler {
        void handle(Provider provider);
    }
}
