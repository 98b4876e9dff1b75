// Stand-in for Kotlin's EmptyMap.
package runtime;

import java.util.Collections;
import java.util.Map;

public final class EmptyMap {

    /**
     * Kotlin's EmptyMap is itself the map; here it is a JDK empty map.
     */
    public static final Map INSTANCE = Collections.emptyMap();

    private EmptyMap() {
    }
}
