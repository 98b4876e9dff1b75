// Stand-in for a crash report transform holder (plain).
package P2;

public class a_2 {
    public static final Object b = new Object();
}
