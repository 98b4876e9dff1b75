// Stand-in for emoji2's EditText helper (plain).
package inputwidget;

import android.widget.EditText;

public class EditTextHelper {
    public final EditText editText;

    public EditTextHelper(EditText editText) {
        this.editText = editText;
    }
}
