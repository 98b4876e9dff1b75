// Stand-in for a room-style SupportSQLiteQuery: SQL text and the arguments it binds.
package database;

import android.database.sqlite.SQLiteProgram;

public interface SupportSQLiteQuery {

    String getSql();

    void bindTo(SQLiteProgram program);
}
