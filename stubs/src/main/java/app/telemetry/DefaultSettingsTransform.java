// Stand-in for crash reporting's default settings transform (plain).
package app.telemetry;

import org.json.JSONObject;

import settings.Settings;
import settings.SettingsTransform;
import timing.TimeSource;

public class DefaultSettingsTransform implements SettingsTransform {
    public final int kind;

    public DefaultSettingsTransform(int kind) {
        this.kind = kind;
    }

    @Override
    public Settings buildFromJson(TimeSource time, JSONObject json) {
        // Ignores both arguments; the library parses the JSON.
        return new Settings();
    }
}
