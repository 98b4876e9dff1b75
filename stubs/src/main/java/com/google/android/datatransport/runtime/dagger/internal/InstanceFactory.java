// Stand-in for datatransport's dagger InstanceFactory (plain): keeps the instance.
package com.google.android.datatransport.runtime.dagger.internal;

public class InstanceFactory {
    public final Object instance;

    public InstanceFactory(Object instance) {
        this.instance = instance;
    }
}
