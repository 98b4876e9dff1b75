// Stand-in for firebase crash reporting's key-value map (plain).
package crashdata;

import java.util.HashMap;
import java.util.Map;

public class KeyValueMap {
    public final Map entries = new HashMap();
}
