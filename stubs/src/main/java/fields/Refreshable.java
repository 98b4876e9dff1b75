// Stand-in for material's dropdown end icon (plain).
package fields;

public class Refreshable {
    public void refresh() {
    }
}
