// Stand-in for measurement flags (plain): each flag gives its default.
package com.google.android.gms.internal.measurement;

public class U3_2 {
    public static final U3_2 f = new U3_2("");
    public static final U3_2 d = new U3_2(0L);

    public final Object value;

    public U3_2(Object value) {
        this.value = value;
    }

    public Object a() {
        return value;
    }
}
