// Stand-in for datatransport's uploader (plain): c and i are its event store.
package n1;

public class i {
    public Object c;
    public Object i;
}
