// Stand-in for play-services' Preconditions (plain): checkNotNull gives the value back.
package com.google.android.gms.common.internal;

public class Preconditions {
    public static Object checkNotNull(Object value) {
        return value;
    }
}
