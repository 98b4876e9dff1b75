// Stand-in for datatransport's log drop reason (plain).
package k1;

public enum c_2 {
    INVALID_PAYLOD
}
