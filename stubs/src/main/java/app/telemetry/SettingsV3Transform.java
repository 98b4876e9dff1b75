// Stand-in for crash reporting's version-3 settings transform (plain).
package app.telemetry;

public class SettingsV3Transform extends DefaultSettingsTransform {
    public SettingsV3Transform(int kind) {
        super(kind);
    }
}
