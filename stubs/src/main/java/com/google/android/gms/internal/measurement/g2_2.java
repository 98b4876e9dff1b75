// Stand-in for measurement's protobuf parser chosen by kind (plain).
package com.google.android.gms.internal.measurement;

public class g2_2 implements y2_2 {
    public final int kind;

    public g2_2(int kind) {
        this.kind = kind;
    }
}
