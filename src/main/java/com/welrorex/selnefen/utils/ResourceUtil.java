/*
 * Application subclass that puts itself in the static instance when onCreate runs; instance is
 * null before that.
 */
package com.welrorex.selnefen.utils;

import android.app.Application;

public class ResourceUtil extends Application {


    public static ResourceUtil instance;


    @Override
    public final void onCreate() {
        super.onCreate();
        instance = this;
    }


}
