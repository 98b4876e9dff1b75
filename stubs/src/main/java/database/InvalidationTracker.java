// Stand-in for a room-style InvalidationTracker (plain: nothing here observes tables, so a refresh only clears its flag).
package database;

import com.welrorex.selnefen.db.AppDatabase;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class InvalidationTracker {

    public final AppDatabase a;
    public final AtomicBoolean e = new AtomicBoolean(false);
    public final Runnable l = new Runnable() {
        @Override
        public void run() {
            e.set(false);
        }
    };

    public InvalidationTracker(AppDatabase database, Map shadowTables, Map viewTables, String... tableNames) {
        this.a = database;
    }

    // Brings the tracker up to date with the database before a transaction.
    public void c(SupportSQLiteDatabase db) {
    }
}
