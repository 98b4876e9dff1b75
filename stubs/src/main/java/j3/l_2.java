// Stand-in for a firebase value supplier (plain): gives null.
package j3;

public class l_2 {
    public Object a() throws Exception {
        return null;
    }
}
