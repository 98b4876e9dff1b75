// Stand-in for androidx's ViewCompat (plain).
package viewcompat;

import java.util.WeakHashMap;

public final class ViewCompat {
    public static final WeakHashMap viewMap = new WeakHashMap();
}
