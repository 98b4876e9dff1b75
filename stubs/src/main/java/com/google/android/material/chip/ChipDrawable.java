// Stand-in for material's ChipDrawable (plain).
package com.google.android.material.chip;

import android.graphics.Outline;

import text.TextDelegate;

/**
 * invalidateSelf requests no redraw here, unlike a Drawable's.
 */
public class ChipDrawable implements TextDelegate {
    public boolean closeIconVisible;
    public boolean drawText;
    public CharSequence text;

    public void updateTextSize() {
    }

    public void invalidateSelf() {
    }

    public void getOutline(Outline outline) {
    }
}
