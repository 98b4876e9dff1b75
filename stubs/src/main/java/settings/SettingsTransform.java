// Stand-in for crash reporting's settings JSON transform (plain).
package settings;

import org.json.JSONException;
import org.json.JSONObject;

import timing.TimeSource;

public interface SettingsTransform {
    Settings buildFromJson(TimeSource time, JSONObject json) throws JSONException;
}
