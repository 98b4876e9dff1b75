// Stand-in for a measurement flag supplier (plain): gives null.
package com.google.android.gms.internal.measurement;

public class G3_2 {
    public static final G3_2 o = new G3_2();

    public Object get() {
        return null;
    }
}
