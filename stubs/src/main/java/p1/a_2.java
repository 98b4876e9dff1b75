// Stand-in for datatransport's critical section (plain).
package p1;

public interface a_2 {
    Object g();
}
