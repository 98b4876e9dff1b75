/*
 * Supplies view outlines for three kinds of owner, chosen by kind. Kind 0 hands the outline to a
 * Chip's drawable, or makes the outline fully transparent when there is no drawable. Kind 1 sets a
 * rounded rectangle from a RoundedOutlineShape. Any other kind copies a PathOutlineShape's path.
 */
package chip.internal;

import android.graphics.Outline;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipDrawable;

import shape.PathOutlineShape;
import shape.RoundedOutlineShape;

public final class ChipOutlineProvider extends ViewOutlineProvider
{
    public final int kind;
    public final Object owner;

    public ChipOutlineProvider(final int kind, final Object owner) {
        super();
        this.kind = kind;
        this.owner = owner;
    }

    public void getOutline(final View view, final Outline outline) {
        switch (this.kind) {
            default: {
                final PathOutlineShape pathShape = (PathOutlineShape)this.owner;
                final Path path = pathShape.path;
                // An empty path is skipped, so the outline keeps whatever it held when passed in.
                if (!path.isEmpty()) {
                    outline.setPath(path);
                    return;
                }
                break;
            }
            case 1: {
                final RoundedOutlineShape roundedShape = (RoundedOutlineShape)this.owner;
                // A missing shape model or empty bounds returns without touching the outline.
                if (roundedShape.shapeModel == null) {
                    return;
                }
                if (roundedShape.bounds.isEmpty()) {
                    return;
                }
                final RectF bounds = roundedShape.bounds;
                // The int casts truncate the float bounds toward zero, so a left edge of 3.7
                // becomes 3. The corner radius stays a float.
                outline.setRoundRect((int)bounds.left, (int)bounds.top, (int)bounds.right, (int)bounds.bottom, roundedShape.cornerRadius);
                break;
            }
            case 0: {
                final ChipDrawable chipDrawable = ((Chip)this.owner).chipDrawable;
                if (chipDrawable != null) {
                    chipDrawable.getOutline(outline);
                    return;
                }
                // With no drawable, the outline gets alpha 0 instead of a shape.
                outline.setAlpha(0.0f);
                break;
            }
        }
    }
}
