// Stand-in for a room-style DatabaseConfiguration: b is the application context.
package database;

public class DatabaseConfiguration {

    public final Object b;

    public DatabaseConfiguration(Object b) {
        this.b = b;
    }
}
