// Stand-in for a measurement flag supplier (plain): gives null.
package com.google.android.gms.internal.measurement;

public class A3_2 {
    public static final A3_2 o = new A3_2();

    public Object get() {
        return null;
    }
}
