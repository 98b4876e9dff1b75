// Stand-in for firebase's CustomThreadFactory (plain): the threads' priority and StrictMode policy.
package com.google.firebase.concurrent;

import android.os.StrictMode;

public class CustomThreadFactory {
    public int priority;
    public StrictMode.ThreadPolicy policy;
}
