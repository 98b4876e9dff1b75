/*
 * Responds to the result of a font load for one of two targets, chosen by kind. For a Chip target,
 * a loaded font makes the chip set its text again and request layout and a redraw. For a
 * TextHelper target, the helper is marked with textWidthDirty, and if its delegate reference still
 * yields a delegate, that drawable recomputes its text size and invalidates itself. A failed load
 * refreshes a TextHelper target the same way but leaves a Chip target unchanged.
 */
package chip.internal;

import resources.FontCallback;

import android.graphics.Typeface;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipDrawable;

import text.TextDelegate;
import text.TextHelper;

// kind 0: target is a Chip; any other kind: target is a TextHelper
public final class ChipFontCallback extends FontCallback {
    public final int kind;
    public final Object target;

    public ChipFontCallback(final int kind, final Object target) {
        super();
        this.kind = kind;
        this.target = target;
    }

    private final void ignoreEvent(final int reason) {
    }

    @Override
    public void onFontRetrievalFailed(final int reason) {
        // Kind 0 (Chip) ignores the failure. Any other kind still marks the width dirty and
        // redraws, so the text is measured again after the failed load.
        switch (this.kind) {
            case 0:
                break;
            default: {
                final TextHelper helper = (TextHelper)this.target;
                // The flag is set before updateTextSize runs, so that call already sees it.
                helper.textWidthDirty = true;
                final TextDelegate delegate = (TextDelegate)helper.delegateRef.get();
                if (delegate != null) {
                    // Assumes the delegate is a ChipDrawable; any other TextDelegate throws
                    // here.
                    final ChipDrawable drawable = (ChipDrawable) delegate;
                    drawable.updateTextSize();
                    drawable.invalidateSelf();
                }
                break;
            }
        }
    }

    @Override
    public void onFontRetrieved(final Typeface typeface, final boolean resolvedSynchronously) {
        switch (this.kind) {
            case 0: {
                final Chip chip = (Chip)this.target;
                final ChipDrawable chipDrawable = chip.chipDrawable;
                // When drawText is set, the drawable's own text is passed; otherwise the chip's
                // current text is passed. Either way setText runs again, and requestLayout and
                // invalidate follow so the view is measured and drawn anew.
                chip.setText(chipDrawable.drawText ? chipDrawable.text : chip.getText());
                chip.requestLayout();
                chip.invalidate();
                return;
            }
            default: {
                // Only a delivery with resolvedSynchronously false triggers the refresh for a
                // TextHelper target. A synchronous result changes nothing here.
                if (!resolvedSynchronously) {
                    final TextHelper helper = (TextHelper)this.target;
                    helper.textWidthDirty = true;
                    final TextDelegate delegate = (TextDelegate)helper.delegateRef.get();
                    if (delegate != null) {
                        final ChipDrawable drawable = (ChipDrawable) delegate;
                        drawable.updateTextSize();
                        drawable.invalidateSelf();
                    }
                }
                return;
            }
        }
    }
}
