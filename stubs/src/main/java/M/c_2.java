// Stand-in for a sized pool (plain): keeps its size.
package M;

public class c_2 {
    public final int size;

    public c_2(int size) {
        this.size = size;
    }
}
