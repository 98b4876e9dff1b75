// Stand-in for a room-style CursorUtil: the index of a named column.
package cursorutil;

import android.database.Cursor;

public final class CursorColumns {

    private CursorColumns() {
    }

    public static int columnIndex(Cursor cursor, String name) {
        return cursor.getColumnIndexOrThrow(name);
    }
}
