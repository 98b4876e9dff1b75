// Stand-in for play-services' InstantApps check (plain): never an instant app.
package com.google.android.gms.common.wrappers;

import android.content.Context;

public class InstantApps {
    public static boolean isInstantApp(Context context) {
        return false;
    }
}
