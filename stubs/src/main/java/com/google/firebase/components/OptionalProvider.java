// Stand-in for firebase's OptionalProvider (plain): handler waits for the value, delegate is the
// value, EMPTY_PROVIDER the "not yet provided" marker.
package com.google.firebase.components;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

public class OptionalProvider {
    public static final Provider EMPTY_PROVIDER = new C2.g_2(0);
    public Deferred.DeferredHandler handler = new Deferred.DeferredHandler() {
        @Override
        public void handle(Provider provider) {
        }
    };
    public Provider delegate = EMPTY_PROVIDER;

    // Registers a handler for when the value arrives
    public void whenAvailable(Object handler) {
    }
}
