// Stand-in for a room-style SupportSQLiteStatement over Android's SQLiteStatement (bind indexes start at 1).
package database;

import android.database.sqlite.SQLiteStatement;

public class SupportSQLiteStatement {

    public final SQLiteStatement statement;

    public SupportSQLiteStatement(SQLiteStatement statement) {
        this.statement = statement;
    }

    public void bindNull(int index) {
        statement.bindNull(index);
    }

    public void bindLong(int index, long value) {
        statement.bindLong(index, value);
    }

    public void bindString(String value, int index) {
        statement.bindString(index, value);
    }

    // run an insert, giving the new row id
    public long executeInsert() {
        return statement.executeInsert();
    }

    // run an update or delete, giving the number of rows
    public int executeUpdateDelete() {
        return statement.executeUpdateDelete();
    }

    public void close() {
        statement.close();
    }
}
