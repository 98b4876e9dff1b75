// Stand-in for measurement's session manager (plain).
package app.telemetry;

public class SessionController {
    public Object host;
    public final EffectList effectList = new EffectList();
    public final Logger logger = new Logger();
    public final EventRecorder eventLogger = new EventRecorder();

    public void checkOnWorkerThread() {
    }

    public void checkActive() {
    }

    public void resetSession() {
    }

    public EffectList getEffectList() {
        return effectList;
    }

    public Logger getLogger() {
        return logger;
    }

    public EventRecorder getEventLogger() {
        return eventLogger;
    }
}
