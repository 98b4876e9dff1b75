// Stand-in for datatransport's store function (plain).
package o1;

public interface f_2 {
    Object apply(Object input);
}
