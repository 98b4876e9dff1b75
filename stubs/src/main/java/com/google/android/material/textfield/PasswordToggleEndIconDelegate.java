// Stand-in for material's password toggle end icon, PasswordToggleEndIconDelegate (plain).
package com.google.android.material.textfield;

import android.widget.EditText;

public class PasswordToggleEndIconDelegate {
    public EditText textView;

    public void refreshState() {
    }
}
