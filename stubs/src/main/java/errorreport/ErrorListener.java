// Stand-in for measurement's error event logger (plain).
package errorreport;

import android.os.Bundle;

public interface ErrorListener {
    void logErrorEvent(String origin, String name, Bundle bundle);
}
