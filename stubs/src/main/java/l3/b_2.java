// Stand-in for firebase's user-agent publisher (plain): keeps its parts.
package l3;

import java.util.Set;

public class b_2 {
    public final Set a;
    public final c_2 b;

    public b_2(Set a, c_2 b) {
        this.a = a;
        this.b = b;
    }
}
