// Stand-in for WorkManager's input data builder (plain).
package workdata;

import java.util.HashMap;
import java.util.Map;

public class Params {
    public final Map values = new HashMap();
}
