// Stand-in for a measurement flag supplier (plain): gives null.
package com.google.android.gms.internal.measurement;

public class R2_2 {
    public static final R2_2 o = new R2_2();

    public Object get() {
        return null;
    }
}
