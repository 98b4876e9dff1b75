// Stand-in for material's dropdown menu end icon (plain).
package textinput;

import android.widget.AutoCompleteTextView;

public class Refreshable {
    public AutoCompleteTextView autoCompleteView;
    public boolean popupShowing;

    public void updateIcon(boolean showing) {
    }
}
