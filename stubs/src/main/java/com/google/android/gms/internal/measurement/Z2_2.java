// Stand-in for measurement flags (plain): each flag gives its default.
package com.google.android.gms.internal.measurement;

public class Z2_2 {
    public static final Z2_2 b = new Z2_2(false);

    public final Object value;

    public Z2_2(Object value) {
        this.value = value;
    }

    public Object a() {
        return value;
    }
}
