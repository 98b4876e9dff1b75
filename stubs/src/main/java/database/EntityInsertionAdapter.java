// Stand-in for a room-style entity adapter: d() is the statement's SQL, b() binds one entity to it.
package database;

import com.welrorex.selnefen.db.AppDatabase;

public abstract class EntityInsertionAdapter {

    private final AppDatabase database;

    public EntityInsertionAdapter(AppDatabase database) {
        this.database = database;
    }

    public abstract void b(SupportSQLiteStatement statement, Object value);

    public abstract String d();

    // acquire a statement
    public SupportSQLiteStatement a() {
        database.assertNotMainThread();
        return database.getOpenHelper().r().compileStatement(d());
    }

    // release it
    public void f(SupportSQLiteStatement statement) {
        statement.close();
    }

    // insert one entity
    public final void e(Object value) {
        SupportSQLiteStatement statement = a();
        try {
            b(statement, value);
            statement.a();
        } finally {
            f(statement);
        }
    }
}
