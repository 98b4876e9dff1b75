// Stand-in for datatransport's SQLiteEventStore (plain): finds no events, records nothing, runs no
// critical section; with its store Function and Metadata pair.
package com.google.android.datatransport.runtime.scheduling.persistence;

import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

import java.util.ArrayList;

/**
 * getDb gives null here, where the library opens and returns its SQLite database.
 */
public class SQLiteEventStore {
    public EventStoreConfig config = new EventStoreConfig();

    public SQLiteDatabase getDb() {
        return null;
    }

    public ArrayList loadEvents(SQLiteDatabase db, TransportContext context, int limit) {
        return new ArrayList();
    }

    // Lists the ids as "(1,2,3)"
    public static String toIdList(Iterable ids) {
        StringBuilder sb = new StringBuilder("(");
        for (Object id : ids) {
            if (sb.length() > 1) {
                sb.append(',');
            }
            sb.append(id);
        }
        return sb.append(')').toString();
    }

    public void recordLogEventDropped(long count, LogEventDropped.Reason reason, String name) {
    }

    public void runCriticalSection(Runnable work) {
    }

    public interface Function {
        Object apply(Object input);
    }

    public static class Metadata {
        public final String key;
        public final String value;

        public Metadata(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }
}
