// Stand-in for Kotlin's EmptyMap.
package P3;

import java.util.Collections;
import java.util.Map;

public final class t_2 {

    public static final Map n = Collections.emptyMap();

    private t_2() {
    }
}
