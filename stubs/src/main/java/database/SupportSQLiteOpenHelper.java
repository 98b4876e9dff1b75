// Stand-in for a room-style SupportSQLiteOpenHelper: getWritableSupportDatabase() gives the writable database (getWritableDatabase is taken by Android's SQLiteOpenHelper).
package database;

public interface SupportSQLiteOpenHelper {

    SupportSQLiteDatabase getWritableSupportDatabase();
}
