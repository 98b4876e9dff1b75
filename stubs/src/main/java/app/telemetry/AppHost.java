// Stand-in for measurement's scion host (plain).
package app.telemetry;

public class AppHost {
    public final ViewGroupHost viewGroupHost = new ViewGroupHost();

    public ViewGroupHost getViewGroupHost() {
        return viewGroupHost;
    }
}
