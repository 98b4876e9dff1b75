// Stand-in for a measurement flag supplier (plain): gives null.
package com.google.android.gms.internal.measurement;

public class X2_2 {
    public static final X2_2 o = new X2_2();

    public Object get() {
        return null;
    }
}
