// Stand-in for a room-style RoomOpenHelper: the app's delegate creates the tables on create and checks them on every open.
package E;

import java.io.IOException;

import schemacheck.ValidationResult;

public class d_2 {

    // What the app's delegate supplies.
    public interface Delegate {

        void createAllTables(u0.c_2 db);

        ValidationResult validate(u0.c_2 db) throws IOException;
    }

    public final A4.h configuration;
    private final Delegate delegate;

    public d_2(A4.h configuration, Delegate delegate) {
        this.configuration = configuration;
        this.delegate = delegate;
    }

    public void onCreate(u0.c_2 db) {
        delegate.createAllTables(db);
    }

    public void onOpen(u0.c_2 db) {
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
