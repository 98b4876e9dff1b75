// Stand-in for material's Chip (plain).
package com.google.android.material.chip;

import android.content.Context;
import android.graphics.Rect;
import android.widget.CheckBox;

public class Chip extends CheckBox {
    public static final Rect EMPTY_BOUNDS = new Rect();
    // The chip drawable and the close icon click listener
    public ChipDrawable chipDrawable;
    public Object onCloseIconClickListener;

    public Chip(Context context) {
        super(context);
    }

    // Whether the chip has a close icon
    public boolean hasCloseIcon() {
        return false;
    }

    public CharSequence getCloseIconContentDescription() {
        return null;
    }

    // Bounds of the close icon
    public static Rect getCloseIconTouchBounds(Chip chip) {
        return new Rect();
    }
}
