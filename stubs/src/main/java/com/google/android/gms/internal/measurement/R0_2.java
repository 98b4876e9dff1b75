// Stand-in for measurement's method switch map (plain): the methods 1 to 7 in order.
package com.google.android.gms.internal.measurement;

public class R0_2 {
    public static final int[] a = {1, 2, 3, 4, 5, 6, 7};
}
