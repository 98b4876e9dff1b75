// Stand-in for material's text field end icon (plain).
package textinput;

public class SearchField {
    public void updateIcon(boolean visible) {
    }
}
