// Stand-in for datatransport's event store (plain).
package events;

public class EventStore {
    public void runSynchronized(Runnable work) {
    }
}
