// Stand-in for datatransport's event (plain).
package h1;

public class i {
    public h c() {
        return new h();
    }
}
