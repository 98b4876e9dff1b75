// Stand-in for material's Chip (plain).
package com.google.android.material.chip;

import android.content.Context;
import android.graphics.Rect;
import android.widget.CheckBox;

import chip.internal.StringListConverter;

public class Chip extends CheckBox {
    public static final Rect J = new Rect();
    // The chip drawable and the close icon click listener
    public StringListConverter r;
    public Object u;

    public Chip(Context context) {
        super(context);
    }

    // Whether the close icon is shown
    public boolean c() {
        return false;
    }

    public CharSequence getCloseIconContentDescription() {
        return null;
    }

    // Bounds of the close icon
    public static Rect a(Chip chip) {
        return new Rect();
    }
}
