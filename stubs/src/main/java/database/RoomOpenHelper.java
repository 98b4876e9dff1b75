// Stand-in for a room-style RoomOpenHelper: the app's delegate creates the tables on create and checks them on every open.
package database;

import java.io.IOException;

import schemacheck.ValidationResult;

public class RoomOpenHelper {

    // What the app's delegate supplies.
    public interface Delegate {

        void createAllTables(SupportSQLiteDatabase db);

        ValidationResult validate(SupportSQLiteDatabase db) throws IOException;
    }

    public final DatabaseConfiguration configuration;
    private final Delegate delegate;

    public RoomOpenHelper(DatabaseConfiguration configuration, Delegate delegate) {
        this.configuration = configuration;
        this.delegate = delegate;
    }

    public void onCreate(SupportSQLiteDatabase db) {
        delegate.createAllTables(db);
    }

    public void onOpen(SupportSQLiteDatabase db) {
        ValidationResult result;
        try {
            result = delegate.validate(db);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        if (!result.valid) {
            throw new IllegalStateException("The database does not match the app's tables: " + result.message);
        }
    }
}
