// Stand-in for material's password toggle end icon (plain).
package fields;

import android.widget.EditText;

public class PasswordField {
    public EditText textView;

    public void refreshState() {
    }
}
