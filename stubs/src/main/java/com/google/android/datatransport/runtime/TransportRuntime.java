// Stand-in for datatransport's TransportRuntime (plain); uploader stands for its uploader, whose
// upload() uploads nothing.
package com.google.android.datatransport.runtime;

public class TransportRuntime {
    private static final TransportRuntime INSTANCE = new TransportRuntime();
    public final TransportRuntime uploader = this;

    public static TransportRuntime getInstance() {
        return INSTANCE;
    }

    public void upload(TransportContext context, int attempt) {
    }
}
