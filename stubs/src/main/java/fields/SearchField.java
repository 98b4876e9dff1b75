// Stand-in for material's clear-text end icon (plain).
package fields;

import android.widget.EditText;

public class SearchField {
    public EditText editText;

    public void refreshState() {
    }
}
