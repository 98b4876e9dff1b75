// Stand-in for firebase's lazy value (plain): gives null.
package C2;

public class n_2 {
    public Object get() {
        return null;
    }
}
