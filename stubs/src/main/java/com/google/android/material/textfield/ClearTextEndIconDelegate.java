// Stand-in for material's clear-text end icon, ClearTextEndIconDelegate (plain).
package com.google.android.material.textfield;

import android.widget.EditText;

public class ClearTextEndIconDelegate {
    public EditText editText;

    public void refreshState() {
    }
}
