// Stand-in for a room-style SupportSQLiteDatabase over Android's SQLiteDatabase.
package database;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

public class SupportSQLiteDatabase {

    public final SQLiteDatabase database;

    public SupportSQLiteDatabase(SQLiteDatabase database) {
        this.database = database;
    }

    // begin a transaction
    public void beginTransaction() {
        database.beginTransaction();
    }

    // begin a transaction that lets readers in meanwhile
    public void beginTransactionNonExclusive() {
        database.beginTransactionNonExclusive();
    }

    public boolean isWriteAheadLoggingEnabled() {
        return database.isWriteAheadLoggingEnabled();
    }

    // mark the transaction successful
    public void setTransactionSuccessful() {
        database.setTransactionSuccessful();
    }

    // end the transaction
    public void endTransaction() {
        database.endTransaction();
    }

    public boolean inTransaction() {
        return database.inTransaction();
    }

    // Runs the query with its arguments bound as they are (text, numbers or null).
    public Cursor query(final SupportSQLiteQuery query) {
        return database.rawQueryWithFactory(new SQLiteDatabase.CursorFactory() {
            @Override
            public Cursor newCursor(SQLiteDatabase db, SQLiteCursorDriver driver, String editTable, SQLiteQuery program) {
                query.bindTo(program);
                return new SQLiteCursor(driver, editTable, program);
            }
        }, query.getSql(), new String[0], null);
    }

    public Cursor query(String sql, String[] args) {
        return database.rawQuery(sql, args);
    }

    public void execSQL(String sql) {
        database.execSQL(sql);
    }

    public SupportSQLiteStatement compileStatement(String sql) {
        return new SupportSQLiteStatement(database.compileStatement(sql));
    }
}
