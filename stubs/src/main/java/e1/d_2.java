// Stand-in for datatransport's event priority (plain).
package e1;

public enum d_2 {
    HIGHEST
}
