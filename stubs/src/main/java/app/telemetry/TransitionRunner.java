// Stand-in for measurement's secondary service part (plain).
package app.telemetry;

public class TransitionRunner {
    public void start() {
    }
}
