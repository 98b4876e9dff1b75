// Stand-in for firebase's component container (plain).
package B4;

import java.util.Set;

public interface f_2 {
    <T> T a(Class<T> type);

    Set g(C2.t_2 type);
}
