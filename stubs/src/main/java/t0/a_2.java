// Stand-in for a room-style SupportSQLiteOpenHelper: r() gives the writable database.
package t0;

public interface a_2 {

    u0.c_2 r();
}
