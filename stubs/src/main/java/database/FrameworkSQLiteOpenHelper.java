// Stand-in for a room-style framework open helper: Android's SQLiteOpenHelper, reporting create and open to the callback.
package database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class FrameworkSQLiteOpenHelper extends SQLiteOpenHelper implements SupportSQLiteOpenHelper {

    private final RoomOpenHelper callback;

    public FrameworkSQLiteOpenHelper(Context context, String name, RoomOpenHelper callback) {
        super(context, name, null, 1);
        this.callback = callback;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        callback.onCreate(new SupportSQLiteDatabase(db));
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // There is one version only.
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        callback.onOpen(new SupportSQLiteDatabase(db));
    }

    @Override
    public SupportSQLiteDatabase getWritableSupportDatabase() {
        return new SupportSQLiteDatabase(getWritableDatabase());
    }
}
