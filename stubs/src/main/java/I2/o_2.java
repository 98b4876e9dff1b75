// Stand-in for a firebase messaging topic helper (plain).
package I2;

public class o_2 {
    public void c(String value, boolean flag) {
    }
}
