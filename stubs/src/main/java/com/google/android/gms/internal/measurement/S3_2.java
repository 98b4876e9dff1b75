// Stand-in for a measurement flag supplier (plain): gives null.
package com.google.android.gms.internal.measurement;

public class S3_2 {
    public static final S3_2 o = new S3_2();

    public Object get() {
        return null;
    }
}
