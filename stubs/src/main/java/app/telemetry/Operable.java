// Stand-in for measurement's service part interface (plain).
package app.telemetry;

public interface Operable {
}
