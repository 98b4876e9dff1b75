// Stand-in for measurement flags (plain): each flag gives its default.
package com.google.android.gms.internal.measurement;

public class g4_2 {
    public static final g4_2 b = new g4_2(false);

    public final Object value;

    public g4_2(Object value) {
        this.value = value;
    }

    public Object a() {
        return value;
    }
}
