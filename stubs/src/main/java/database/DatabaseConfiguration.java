// Stand-in for a room-style DatabaseConfiguration: the application context.
package database;

public class DatabaseConfiguration {

    public final Object context;

    public DatabaseConfiguration(Object context) {
        this.context = context;
    }
}
