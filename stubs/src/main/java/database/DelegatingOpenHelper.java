// Stand-in for a room-style open helper that wraps another: getDelegate() gives the wrapped one.
package database;

public interface DelegatingOpenHelper {

    SupportSQLiteOpenHelper getDelegate();
}
