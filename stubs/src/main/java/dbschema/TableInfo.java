// Stand-in for a room-style TableInfo: a table's columns, as expected or as read from the database.
package dbschema;

import android.database.Cursor;

import database.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class TableInfo {

    public final String name;
    public final Map columns;
    public final Set foreignKeys;
    public final Set indices;

    public TableInfo(String name, Map columns, Set foreignKeys, Set indices) {
        this.name = name;
        this.columns = columns;
        this.foreignKeys = foreignKeys;
        this.indices = indices;
    }

    // Reads the table's columns; the app's tables have no foreign keys or indices. A missing table
    // reads as one without columns.
    public static TableInfo read(SupportSQLiteDatabase db, String tableName) {
        HashMap columns = new HashMap();
        Cursor cursor = db.query("SELECT * FROM pragma_table_info(?)", new String[]{tableName});
        try {
            int nameIndex = cursor.getColumnIndexOrThrow("name");
            int typeIndex = cursor.getColumnIndexOrThrow("type");
            int notNullIndex = cursor.getColumnIndexOrThrow("notnull");
            int pkIndex = cursor.getColumnIndexOrThrow("pk");
            int defaultIndex = cursor.getColumnIndexOrThrow("dflt_value");
            while (cursor.moveToNext()) {
                String name = cursor.getString(nameIndex);
                // 2 is Room's CREATED_FROM_DATABASE value, marking a column read from the
                // database.
                columns.put(name, new ColumnInfo(name, cursor.getString(typeIndex), cursor.getInt(notNullIndex) != 0,
                        cursor.getInt(pkIndex), cursor.getString(defaultIndex), 2));
            }
        } finally {
            cursor.close();
        }
        return new TableInfo(tableName, columns, new HashSet(), new HashSet());
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TableInfo)) {
            return false;
        }
        TableInfo table = (TableInfo) other;
        return name.equals(table.name) && columns.equals(table.columns) && foreignKeys.equals(table.foreignKeys)
                && indices.equals(table.indices);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return "TableInfo{name='" + name + "', columns=" + columns + ", foreignKeys=" + foreignKeys + ", indices="
                + indices + "}";
    }
}
