// Stand-in for measurement's protobuf message base (plain).
package com.google.android.gms.internal.measurement;

public abstract class f2_2 {
    public abstract Object e(int method);

    // Registers a default instance
    public static void g(Class type, f2_2 defaultInstance) {
    }
}
