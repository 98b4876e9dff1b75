// Stand-in for measurement's event logger (plain).
package app.telemetry;

import android.os.Bundle;

public class EventRecorder {
    public Object host;

    public void recordEvent(String origin, String name, Bundle params, boolean a, boolean b, long time) {
    }

    public void logEvent(long time, Bundle params, String origin, String name) {
    }

    public void setUserProperty(long time, Object value, String origin, String name) {
    }
}
