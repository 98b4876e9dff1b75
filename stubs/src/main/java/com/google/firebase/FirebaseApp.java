// Stand-in for FirebaseApp (plain): applicationContext is the context it was initialized with.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    public Context applicationContext;

    public void checkNotDeleted() {
    }

    public static FirebaseApp initializeApp(Context context) {
        FirebaseApp app = new FirebaseApp();
        app.applicationContext = context;
        return app;
    }
}
