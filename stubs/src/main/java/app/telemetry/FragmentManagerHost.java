// Stand-in for measurement's service callbacks (plain).
package app.telemetry;

public class FragmentManagerHost {
}
