// Stand-in for datatransport's Uploader (plain): eventStore and clientHealthMetricsStore are its
// event store.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

public class Uploader {
    public Object eventStore;
    public Object clientHealthMetricsStore;
}
