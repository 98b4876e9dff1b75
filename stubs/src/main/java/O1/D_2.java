// Stand-in for a measurement flag reader (plain).
package O1;

public interface D_2 {
    Object a();
}
