// Stand-in for measurement flags (plain): each flag gives its default.
package com.google.android.gms.internal.measurement;

public class a4_2 {
    public static final a4_2 i = new a4_2(false);
    public static final a4_2 f = new a4_2(false);

    public final Object value;

    public a4_2(Object value) {
        this.value = value;
    }

    public Object a() {
        return value;
    }
}
