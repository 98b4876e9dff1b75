// Stand-in for FirebaseInstallations (plain): keeps entries as given, registers nothing.
package com.google.firebase.installations;

import java.util.ArrayList;

public class FirebaseInstallations {
    public static final Object lockGenerationFid = new Object();
    public com.google.firebase.FirebaseApp firebaseApp = new com.google.firebase.FirebaseApp();
    public final PersistedInstallation persistedInstallation = new PersistedInstallation();
    public final Utils utils = new Utils();
    public final ArrayList fidListeners = new ArrayList();
    public String cachedFid;

    // The stored entry
    public static class PersistedInstallation {
        public e3.a_2 entry = new e3.a_2();

        public e3.a_2 readPersistedInstallationEntryValue() {
            return entry;
        }

        public void insertOrUpdatePersistedInstallationEntry(e3.a_2 entry) {
            this.entry = entry;
        }
    }

    // Token expiry check
    public static class Utils {
        public boolean isAuthTokenExpired(e3.a_2 entry) {
            // Always false, so no token counts as expired here; the real check compares the
            // token's expiry with the current time.
            return false;
        }
    }

    public void a() {
    }

    public e3.a_2 fetchAuthTokenFromServer(e3.a_2 entry) throws FirebaseInstallationsException {
        return entry;
    }

    public e3.a_2 registerFidWithServer(e3.a_2 entry) throws FirebaseInstallationsException {
        return entry;
    }

    public void triggerOnException(Exception error) {
    }

    public void triggerOnStateReached(e3.a_2 entry) {
    }
}
