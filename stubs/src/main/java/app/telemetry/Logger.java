// Stand-in for measurement's logger with one sink per level (plain).
package app.telemetry;

public class Logger {
    public final LogSink debug = new LogSink();
    public final LogSink info = new LogSink();
    public final LogSink verbose = new LogSink();
    public final LogSink error = new LogSink();
    public final LogSink serviceError = new LogSink();
    public final LogSink monitoredError = new LogSink();
    public final LogSink warning = new LogSink();
    public final LogSink serviceWarning = new LogSink();
    public final LogSink monitoredWarning = new LogSink();
}
