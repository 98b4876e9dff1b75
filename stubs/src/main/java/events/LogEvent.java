// Stand-in for a library's log event (plain).
package events;

public class LogEvent {
}
