/*
 * Exposes a Chip to accessibility services as virtual views: id 0, which gets an empty node, and
 * id 1 for the chip's close icon. getVisibleVirtualViews reports which ids exist, and
 * onPopulateNodeForVirtualView fills the node for one id. Both methods read the chip field each
 * time they run, so a node reflects the chip's state at that moment.
 */
package chip.internal;

import accessibility.NodeAction;
import accessibility.NodeInfoWrapper;

import android.text.TextUtils;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.R;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipDrawable;

import java.util.ArrayList;

import touch.VirtualViewHelper;

public final class ChipAccessibilityHelper extends VirtualViewHelper
{
    public final Chip chip;

    /**
     * The chip whose state is read and the host view passed to the base helper are separate
     * parameters, though a caller may pass the same Chip for both.
     */
    public ChipAccessibilityHelper(final Chip chip, final Chip host) {
        super(host);
        this.chip = chip;
    }

    @Override
    public void getVisibleVirtualViews(final ArrayList list) {
        // Virtual view 0 is always listed. View 1 is added only when chip.hasCloseIcon() holds, the drawable
        // exists, its closeIconVisible is set and chip.onCloseIconClickListener is non-null.
        list.add(0);
        final Chip chip = this.chip;
        if (chip.hasCloseIcon()) {
            final ChipDrawable chipDrawable = chip.chipDrawable;
            if (chipDrawable != null && chipDrawable.closeIconVisible && chip.onCloseIconClickListener != null) {
                list.add(1);
            }
        }
    }

    @Override
    public void onPopulateNodeForVirtualView(final int virtualViewId, final NodeInfoWrapper node) {
        final AccessibilityNodeInfo info = node.info;
        if (virtualViewId == 1) {
            final Chip chip = this.chip;
            // A close-icon content description set on the chip takes priority. Otherwise the label
            // comes from the resource format with the chip text, or with an empty string when the
            // text is null or empty.
            final CharSequence closeIconContentDescription = chip.getCloseIconContentDescription();
            if (closeIconContentDescription != null) {
                info.setContentDescription(closeIconContentDescription);
            }
            else {
                final CharSequence text = chip.getText();
                CharSequence label = "";
                if (!TextUtils.isEmpty(text)) {
                    label = text;
                }
                // trim() drops any whitespace left at either end of the formatted string.
                info.setContentDescription(chip.getContext().getString(R.string.mtrl_chip_close_icon_content_description, new Object[] { label }).trim());
            }
            // Bounds come from the chip's close-icon touch area. The node offers only a click
            // action and copies the chip's current enabled state.
            info.setBoundsInParent(Chip.getCloseIconTouchBounds(chip));
            node.addAction(NodeAction.CLICK);
            info.setEnabled(chip.isEnabled());
            return;
        }
        // Every id other than 1 gets an empty description and the Chip.EMPTY_BOUNDS bounds.
        info.setContentDescription("");
        info.setBoundsInParent(Chip.EMPTY_BOUNDS);
    }
}
