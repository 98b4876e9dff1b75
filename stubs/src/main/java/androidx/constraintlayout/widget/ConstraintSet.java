// Stand-in for androidx ConstraintSet, for the LinearLayout-like ConstraintLayout: clone copies the
// children's sizes and margins, connect records a side's margin and (top and bottom) its anchor,
// clear drops a view from the set, and applyTo sets sizes and margins on the layout's children with
// those ids and moves each view next to its anchor: top to a sibling's bottom puts it right after
// that sibling, else bottom to a sibling's top right before it. A view anchored at top and bottom
// whose height is 0dp or match_parent takes the space left (weight 1). Left and right only set
// margins.
package androidx.constraintlayout.widget;

import android.view.View;
import android.widget.LinearLayout;

import java.util.HashMap;

public class ConstraintSet {
    public static final int PARENT_ID = 0;
    public static final int LEFT = 1;
    public static final int RIGHT = 2;
    public static final int TOP = 3;
    public static final int BOTTOM = 4;
    public static final int START = 6;
    public static final int END = 7;

    public final HashMap<Integer, Constraint> constraints = new HashMap<>();

    public static class Constraint {
        public final Layout layout = new Layout();
    }

    public static class Layout {
        // Size and weight are kept only when cloned
        public boolean cloned;
        public int width, height;
        public float weight;
        public int startMargin, endMargin, topMargin, bottomMargin;
        // Vertical anchors: target id and side, side 0 when not connected
        public int topToId, topToSide, bottomToId, bottomToSide;
    }

    public Constraint getConstraint(int id) {
        Constraint constraint = constraints.get(id);
        if (constraint == null) {
            constraint = new Constraint();
            constraints.put(id, constraint);
        }
        return constraint;
    }

    public void clone(ConstraintLayout layout) {
        constraints.clear();
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) child.getLayoutParams();
            Layout l = getConstraint(child.getId()).layout;
            l.cloned = true;
            l.width = lp.width;
            l.height = lp.height;
            l.weight = lp.weight;
            l.startMargin = lp.getMarginStart();
            l.endMargin = lp.getMarginEnd();
            l.topMargin = lp.topMargin;
            l.bottomMargin = lp.bottomMargin;
        }
    }

    public void connect(int startID, int startSide, int endID, int endSide, int margin) {
        Layout l = getConstraint(startID).layout;
        switch (startSide) {
            case LEFT:
            case START:
                l.startMargin = margin;
                break;
            case RIGHT:
            case END:
                l.endMargin = margin;
                break;
            case TOP:
                l.topMargin = margin;
                l.topToId = endID;
                l.topToSide = endSide;
                break;
            case BOTTOM:
                l.bottomMargin = margin;
                l.bottomToId = endID;
                l.bottomToSide = endSide;
                break;
        }
    }

    // The view drops out of the set; applyTo leaves it as it is
    public void clear(int id) {
        constraints.remove(id);
    }

    public void applyTo(ConstraintLayout layout) {
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            Constraint constraint = constraints.get(child.getId());
            if (constraint == null) {
                continue;
            }
            Layout l = constraint.layout;
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams((LinearLayout.LayoutParams) child.getLayoutParams());
            if (l.cloned) {
                lp.width = l.width;
                lp.height = l.height;
                lp.weight = l.weight;
            }
            lp.setMarginStart(l.startMargin);
            lp.setMarginEnd(l.endMargin);
            lp.topMargin = l.topMargin;
            lp.bottomMargin = l.bottomMargin;
            if (l.topToSide != 0 && l.bottomToSide != 0 && (lp.height == 0 || lp.height == LinearLayout.LayoutParams.MATCH_PARENT)) {
                lp.height = 0;
                lp.weight = 1;
            }
            child.setLayoutParams(lp);
        }
        // Moves repeat until every view sits by its anchor, so chains settle in any order
        boolean moved = true;
        for (int pass = 0; moved && pass <= layout.getChildCount(); pass++) {
            moved = false;
            for (int i = 0; i < layout.getChildCount(); i++) {
                moved |= moveToAnchor(layout, layout.getChildAt(i));
            }
        }
    }

    boolean moveToAnchor(ConstraintLayout layout, View child) {
        Constraint constraint = constraints.get(child.getId());
        if (constraint == null) {
            return false;
        }
        Layout l = constraint.layout;
        View above = l.topToSide == BOTTOM ? sibling(layout, l.topToId) : null;
        View below = l.bottomToSide == TOP ? sibling(layout, l.bottomToId) : null;
        int index = layout.indexOfChild(child);
        int target;
        if (above != null) {
            target = layout.indexOfChild(above) + 1;
        } else if (below != null) {
            target = layout.indexOfChild(below);
        } else {
            return false;
        }
        if (target == index || target == index + 1) {
            return false;
        }
        layout.removeViewAt(index);
        layout.addView(child, target > index ? target - 1 : target);
        return true;
    }

    static View sibling(ConstraintLayout layout, int id) {
        for (int i = 0; i < layout.getChildCount(); i++) {
            if (layout.getChildAt(i).getId() == id) {
                return layout.getChildAt(i);
            }
        }
        return null;
    }
}
