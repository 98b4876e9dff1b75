// Stand-in for a room-style RoomSQLiteQuery: SQL text with arguments (indexes start at 1) bound when it runs.
package sqlquery;

import android.database.sqlite.SQLiteProgram;

public class BoundQuery implements database.SupportSQLiteQuery {

    private final String sql;
    private final Object[] args;

    public BoundQuery(String sql, int argCount) {
        this.sql = sql;
        this.args = new Object[argCount];
    }

    public static BoundQuery acquire(String sql, int argCount) {
        return new BoundQuery(sql, argCount);
    }

    public void bindString(String value, int index) {
        args[index - 1] = value;
    }

    public void bindNull(int index) {
        args[index - 1] = null;
    }

    // Nothing is pooled here, so there is nothing to give back.
    public void release() {
    }

    @Override
    public String getSql() {
        return sql;
    }

    @Override
    public void bindTo(SQLiteProgram program) {
        for (int i = 0; i < args.length; i++) {
            if (args[i] == null) {
                program.bindNull(i + 1);
            } else {
                program.bindString(i + 1, (String) args[i]);
            }
        }
    }
}
