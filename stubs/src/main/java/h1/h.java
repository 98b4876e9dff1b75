// Stand-in for datatransport's event builder (plain): keeps the metadata added.
package h1;

import java.util.HashMap;
import java.util.Map;

public class h {
    public final Map metadata = new HashMap();

    public h a(String name, String value) {
        metadata.put(name, value);
        return this;
    }

    public i b() {
        return new i();
    }
}
