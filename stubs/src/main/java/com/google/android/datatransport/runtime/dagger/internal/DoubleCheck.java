// Stand-in for datatransport's dagger DoubleCheck provider (plain): keeps what it wraps.
package com.google.android.datatransport.runtime.dagger.internal;

public class DoubleCheck implements N3.a_2 {
    public final Object delegate;

    public DoubleCheck(Object delegate) {
        this.delegate = delegate;
    }

    public static N3.a_2 provider(Object delegate) {
        return new DoubleCheck(delegate);
    }
}
