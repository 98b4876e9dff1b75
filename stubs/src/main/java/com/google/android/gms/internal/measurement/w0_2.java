// Stand-in for measurement's protobuf builder (plain): keeps its default instance.
package com.google.android.gms.internal.measurement;

public class w0_2 {
    public final f2_2 instance;

    public w0_2(f2_2 instance) {
        this.instance = instance;
    }
}
