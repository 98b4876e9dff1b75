// Stand-in for measurement's enum verifier holder (plain).
package com.google.android.gms.internal.measurement;

public class B0_2 {
    public static final Object h = new Object();
}
