// Stand-in for a measurement flag supplier (plain): gives null.
package com.google.android.gms.internal.measurement;

public class d3_2 {
    public static final d3_2 o = new d3_2();

    public Object get() {
        return null;
    }
}
