// Stand-in for a room-style InvalidationTracker (plain: nothing here observes tables, so a refresh only clears its flag).
package database;

import com.welrorex.selnefen.db.AppDatabase;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class InvalidationTracker {

    public final AppDatabase database;
    public final AtomicBoolean pendingRefresh = new AtomicBoolean(false);
    public final Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            pendingRefresh.set(false);
        }
    };

    public InvalidationTracker(AppDatabase database, Map shadowTables, Map viewTables, String... tableNames) {
        this.database = database;
    }

    // Brings the tracker up to date with the database before a transaction.
    public void syncTriggers(SupportSQLiteDatabase db) {
    }
}
