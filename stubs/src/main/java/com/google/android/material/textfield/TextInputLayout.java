// Stand-in for material's TextInputLayout (plain).
package com.google.android.material.textfield;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public class TextInputLayout extends LinearLayout {
    // Input frame
    public FrameLayout q;

    public TextInputLayout(Context context) {
        super(context);
    }
}
