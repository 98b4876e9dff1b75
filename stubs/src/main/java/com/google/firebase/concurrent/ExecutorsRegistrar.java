// Stand-in for firebase's executors registrar (plain): its lazy executors give null.
package com.google.firebase.concurrent;

import com.google.firebase.components.Lazy;

public class ExecutorsRegistrar {
    public static final Lazy a_3 = new Lazy();
    public static final Lazy b = new Lazy();
    public static final Lazy c = new Lazy();
}
