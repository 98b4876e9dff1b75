// Stand-in for a room-style DBUtil: runs a query on the app's database.
package dbutil;

import android.database.Cursor;

import com.welrorex.selnefen.db.AppDatabase;

import sqlquery.BoundQuery;

public final class DbUtil {

    private DbUtil() {
    }

    public static Cursor query(AppDatabase database, BoundQuery query) {
        return database.query(query);
    }
}
