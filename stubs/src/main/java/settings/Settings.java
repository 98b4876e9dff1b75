// Stand-in for crash reporting's settings (plain).
package settings;

public class Settings {
}
