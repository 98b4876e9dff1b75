// Stand-in for measurement's session manager (plain).
package app.telemetry;

public class SessionController {
    public Object host;
    public final PersistedValues persistedValues = new PersistedValues();
    public final Logger logger = new Logger();
    public final EventRecorder eventLogger = new EventRecorder();

    /**
     * No thread check here; the library throws when called off its worker thread.
     */
    public void checkOnWorkerThread() {
    }

    public void checkActive() {
    }

    public void resetSession() {
    }

    public PersistedValues getPersistedValues() {
        return persistedValues;
    }

    public Logger getLogger() {
        return logger;
    }

    public EventRecorder getEventLogger() {
        return eventLogger;
    }
}
