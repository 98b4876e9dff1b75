// Stand-in for material's swipe-dismiss behavior (plain).
package com.google.android.material.behavior;

import android.view.View;

public class SwipeDismissBehavior {
    // Swipe direction
    public int q;

    // Whether the view can be swiped
    public boolean v(View view) {
        return false;
    }
}
