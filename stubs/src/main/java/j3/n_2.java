// Stand-in for datatransport's request encoder holder (plain).
package j3;

public class n_2 {
    public static final D0.c_2 a = new D0.c_2(null, null, null);
}
