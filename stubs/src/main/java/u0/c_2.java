// Stand-in for a room-style SupportSQLiteDatabase: the same as database.SqlStatement, the name the schema check takes.
package u0;

import android.database.sqlite.SQLiteDatabase;

import database.SqlStatement;

public class c_2 extends SqlStatement {

    public c_2(SQLiteDatabase database) {
        super(database);
    }
}
