// Stand-in for a library's small helper object chosen by kind (plain).
package O1;

public class z_2 {
    public final int kind;

    public z_2(int kind) {
        this.kind = kind;
    }
}
