// Stand-in for a measurement flag supplier (plain): gives null.
package com.google.android.gms.internal.measurement;

public class e4_2 {
    public static final e4_2 o = new e4_2();

    public Object get() {
        return null;
    }
}
