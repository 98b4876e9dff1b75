// Stand-in for measurement's lifecycle part (plain).
package app.telemetry;

public class Lifecycle {
}
