// Stand-in for Kotlin's EmptySet.
package P3;

import java.util.Collections;
import java.util.Set;

public final class u_2 {

    public static final Set n = Collections.emptySet();

    private u_2() {
    }
}
