// Stand-in for a library's change event (plain).
package changes;

public class Event {
}
