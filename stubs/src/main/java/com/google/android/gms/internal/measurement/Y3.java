// Stand-in for a measurement flag supplier (plain): gives null.
package com.google.android.gms.internal.measurement;

public class Y3 {
    public static final Y3 o = new Y3();

    public Object get() {
        return null;
    }
}
