// Stand-in for a room-style DatabaseConfiguration: b is the application context.
package A4;

public class h {

    public final Object b;

    public h(Object b) {
        this.b = b;
    }
}
