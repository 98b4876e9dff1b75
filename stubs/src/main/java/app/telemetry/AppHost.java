// Stand-in for measurement's scion host (plain).
package app.telemetry;

public class AppHost {
    public final Logger logger = new Logger();

    public Logger getLogger() {
        return logger;
    }
}
