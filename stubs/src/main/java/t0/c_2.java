// Stand-in for a room-style SupportSQLiteQuery: SQL text and the arguments it binds.
package t0;

import android.database.sqlite.SQLiteProgram;

public interface c_2 {

    String getSql();

    void bindTo(SQLiteProgram program);
}
