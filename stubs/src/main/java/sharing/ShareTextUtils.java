// Stand-in for the kotlin runtime's collection helpers (plain).
package sharing;

import java.util.Iterator;

public final class ShareTextUtils {
    public static RuntimeException toThrowable(Iterator iterator) {
        return new IllegalStateException();
    }
}
