// Stand-in for measurement flags (plain): each flag gives its default.
package com.google.android.gms.internal.measurement;

public class C3_2 {
    public static final C3_2 a = new C3_2(false);

    public final Object value;

    public C3_2(Object value) {
        this.value = value;
    }

    public Object a() {
        return value;
    }
}
