// Stand-in for a room-style framework open helper: Android's SQLiteOpenHelper, reporting create and open to the callback.
package u0;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class h extends SQLiteOpenHelper implements t0.a_2 {

    private final E.d_2 callback;

    public h(Context context, String name, E.d_2 callback) {
        super(context, name, null, 1);
        this.callback = callback;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        callback.onCreate(new c_2(db));
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // There is one version only.
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        callback.onOpen(new c_2(db));
    }

    @Override
    public c_2 r() {
        return new c_2(getWritableDatabase());
    }
}
