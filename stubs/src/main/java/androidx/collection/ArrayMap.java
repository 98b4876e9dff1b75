// Stand-in for androidx's ArrayMap (plain): a HashMap.
package androidx.collection;

import java.util.HashMap;

public class ArrayMap extends HashMap {
}
