// Stand-in for firebase crash reporting's key-value file writer (plain).
package crashdata;

import java.util.Map;

public class KeyValueWriter {
    public void write(String sessionId, Map keyValues, boolean internal) {
    }
}
