// Stand-in for datatransport's EventStoreConfig (plain): loadBatchSize is the page size.
package com.google.android.datatransport.runtime.scheduling.persistence;

public class EventStoreConfig {
    public int loadBatchSize;
}
