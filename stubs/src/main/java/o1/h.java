// Stand-in for datatransport's SQLite event store (plain): finds no events, records nothing.
package o1;

import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

public class h {
    public a_2 q = new a_2();

    public SQLiteDatabase a() {
        return null;
    }

    public ArrayList t(SQLiteDatabase db, com.google.android.datatransport.runtime.TransportContext context, int limit) {
        return new ArrayList();
    }

    // Lists the ids as "(1,2,3)"
    public static String z(Iterable ids) {
        StringBuilder sb = new StringBuilder("(");
        for (Object id : ids) {
            if (sb.length() > 1) {
                sb.append(',');
            }
            sb.append(id);
        }
        return sb.append(')').toString();
    }

    public void w(long count, k1.c_2 reason, String name) {
    }
}
