// Stand-in for a library's queued event (plain).
package pool;

public class PendingEvent {
}
