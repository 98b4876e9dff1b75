// Stand-in for firebase's executors registrar (plain): its lazy executors give null.
package com.google.firebase.concurrent;

import C2.n_2;

public class ExecutorsRegistrar {
    public static final n_2 a_3 = new n_2();
    public static final n_2 b = new n_2();
    public static final n_2 c = new n_2();
}
