// Stand-in for measurement's empty protobuf list (plain).
package com.google.android.gms.internal.measurement;

public class A2_2 implements n2_2 {
    public static final A2_2 r = new A2_2();
}
