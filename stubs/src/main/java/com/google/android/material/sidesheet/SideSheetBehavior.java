// Stand-in for material's side sheet behavior (plain).
package com.google.android.material.sidesheet;

import dragging.DragHelper;

public class SideSheetBehavior {
    // State and drag helper
    public int u;
    public DragHelper v;

    // Sets the state
    public void w(int state) {
    }
}
