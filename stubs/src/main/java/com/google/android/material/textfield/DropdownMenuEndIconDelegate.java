// Stand-in for material's dropdown menu end icon, DropdownMenuEndIconDelegate (plain).
package com.google.android.material.textfield;

import android.widget.AutoCompleteTextView;

public class DropdownMenuEndIconDelegate {
    public AutoCompleteTextView autoCompleteView;
    public boolean popupShowing;

    public void refresh() {
    }

    public void updateIcon(boolean showing) {
    }
}
