// Stand-in for material's text field end icon, EndIconDelegate (plain).
package com.google.android.material.textfield;

public class EndIconDelegate {
    public void updateIcon(boolean visible) {
    }
}
