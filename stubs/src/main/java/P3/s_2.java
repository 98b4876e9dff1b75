// Stand-in for Kotlin's EmptyList.
package P3;

import java.util.Collections;
import java.util.List;

public final class s_2 {

    public static final List n = Collections.emptyList();

    private s_2() {
    }
}
