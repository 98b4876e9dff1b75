// Stand-in for measurement flags (plain): each flag gives its default.
package com.google.android.gms.internal.measurement;

public class f3_2 {
    public static final f3_2 a = new f3_2(false);

    public final Object value;

    public f3_2(Object value) {
        this.value = value;
    }

    public Object a() {
        return value;
    }
}
