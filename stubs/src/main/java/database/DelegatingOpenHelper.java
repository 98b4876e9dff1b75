// Stand-in for a room-style open helper that wraps another: a() gives the wrapped one.
package database;

public interface DelegatingOpenHelper {

    SupportSQLiteOpenHelper a();
}
