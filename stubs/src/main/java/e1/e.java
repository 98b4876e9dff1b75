// Stand-in for datatransport's transformer (plain).
package e1;

public interface e {
    Object apply(Object input);
}
