// Stand-in for firebase's JSON data encoder (plain).
package jsonencoding;

import java.util.HashMap;
import java.util.Map;

public class JsonDataEncoder {
    public final Map objectEncoders = new HashMap();
    public final Map valueEncoders = new HashMap();
    public Object fallbackEncoder;
    public boolean ignoreNullValues;
}
