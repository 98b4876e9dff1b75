// Stand-in for measurement flags (plain): each flag gives its default.
package com.google.android.gms.internal.measurement;

public class T2_2 {
    public static final T2_2 Q = new T2_2(0L);
    public static final T2_2 U = new T2_2(0L);
    public static final T2_2 W = new T2_2(0L);
    public static final T2_2 c0 = new T2_2("");
    public static final T2_2 h = new T2_2(0L);
    public static final T2_2 C = new T2_2(0L);
    public static final T2_2 a0 = new T2_2(0L);
    public static final T2_2 m = new T2_2(0L);
    public static final T2_2 s = new T2_2(0L);
    public static final T2_2 M = new T2_2(0L);
    public static final T2_2 K = new T2_2("");

    public final Object value;

    public T2_2(Object value) {
        this.value = value;
    }

    public Object a() {
        return value;
    }
}
