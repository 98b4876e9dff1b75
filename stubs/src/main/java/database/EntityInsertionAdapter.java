// Stand-in for a room-style entity adapter: createQuery() is the statement's SQL, bind() binds one entity to it.
package database;

import com.welrorex.selnefen.db.AppDatabase;

public abstract class EntityInsertionAdapter {

    private final AppDatabase database;

    public EntityInsertionAdapter(AppDatabase database) {
        this.database = database;
    }

    public abstract void bind(SupportSQLiteStatement statement, Object value);

    public abstract String createQuery();

    public SupportSQLiteStatement acquire() {
        database.assertNotMainThread();
        return database.getOpenHelper().getWritableSupportDatabase().compileStatement(createQuery());
    }

    /**
     * Closes the statement, whereas Room's shared statement is kept and reused by the next
     * acquire.
     */
    public void release(SupportSQLiteStatement statement) {
        statement.close();
    }

    public final void insert(Object value) {
        SupportSQLiteStatement statement = acquire();
        try {
            bind(statement, value);
            statement.executeInsert();
        } finally {
            release(statement);
        }
    }
}
