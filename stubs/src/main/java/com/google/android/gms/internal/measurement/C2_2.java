// Stand-in for measurement's protobuf message info (plain): keeps what it is given.
package com.google.android.gms.internal.measurement;

public class C2_2 {
    public final f2_2 instance;
    public final String info;
    public final Object[] objects;

    public C2_2(f2_2 instance, String info, Object[] objects) {
        this.instance = instance;
        this.info = info;
        this.objects = objects;
    }
}
