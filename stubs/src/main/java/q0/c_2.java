// Stand-in for a room-style entity adapter: d() is the statement's SQL, b() binds one entity to it.
package q0;

import com.welrorex.selnefen.db.AppDatabase;

public abstract class c_2 {

    private final AppDatabase database;

    public c_2(AppDatabase database) {
        this.database = database;
    }

    public abstract void b(u0.j_2 statement, Object value);

    public abstract String d();

    // acquire a statement
    public u0.j_2 a() {
        database.assertNotMainThread();
        return database.getOpenHelper().r().compileStatement(d());
    }

    // release it
    public void f(u0.j_2 statement) {
        statement.close();
    }

    // insert one entity
    public final void e(Object value) {
        u0.j_2 statement = a();
        try {
            b(statement, value);
            statement.a();
        } finally {
            f(statement);
        }
    }
}
