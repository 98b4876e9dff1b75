// Stand-in for a room-style SupportSQLiteStatement over Android's SQLiteStatement (bind indexes start at 1).
package database;

import android.database.sqlite.SQLiteStatement;

public class SupportSQLiteStatement {

    public final SQLiteStatement statement;

    public SupportSQLiteStatement(SQLiteStatement statement) {
        this.statement = statement;
    }

    // bind null
    public void l(int index) {
        statement.bindNull(index);
    }

    // bind a number
    public void h(int index, long value) {
        statement.bindLong(index, value);
    }

    // bind text
    public void m(String value, int index) {
        statement.bindString(index, value);
    }

    // run an insert, giving the new row id
    public long a() {
        return statement.executeInsert();
    }

    // run an update or delete, giving the number of rows
    public int d() {
        return statement.executeUpdateDelete();
    }

    public void close() {
        statement.close();
    }
}
