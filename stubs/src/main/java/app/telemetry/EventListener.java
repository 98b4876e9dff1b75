// Stand-in for a library's event listener (plain).
package app.telemetry;

import events.LogEvent;

public interface EventListener {
    void onEvent(LogEvent event);
}
