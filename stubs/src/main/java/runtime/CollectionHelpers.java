// Stand-in for the kotlin runtime's collection helpers (plain).
package runtime;

import java.util.Iterator;

public final class CollectionHelpers {
    public static RuntimeException toThrowable(Iterator iterator) {
        return new IllegalStateException();
    }
}
