// Stand-in for a room-style SupportSQLiteOpenHelper: r() gives the writable database.
package database;

public interface SupportSQLiteOpenHelper {

    SupportSQLiteDatabase r();
}
