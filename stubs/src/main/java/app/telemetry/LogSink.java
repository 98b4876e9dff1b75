// Stand-in for measurement's log level sink (plain).
package app.telemetry;

public class LogSink {
    public void log(String message) {
    }

    public void logOneArg(Object arg, String message) {
    }

    public void logTwoArgs(String message, Object arg1, Object arg2) {
    }

    public void logThreeArgs(String message, Object arg1, Object arg2, Object arg3) {
    }
}
