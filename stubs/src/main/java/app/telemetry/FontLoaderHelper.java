// Stand-in for emoji2's font provider helper (plain).
package app.telemetry;

public class FontLoaderHelper {
}
