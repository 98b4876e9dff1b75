// Stand-in for datatransport's event store config (plain): b is the page size.
package o1;

public class a_2 {
    public int b;
}
