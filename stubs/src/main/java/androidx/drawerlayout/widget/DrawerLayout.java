// Stand-in for androidx DrawerLayout: a FrameLayout whose children with a left or right (start or
// end) layout_gravity are drawers, hidden until opened and then shown over the content. No
// dragging or animation.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class DrawerLayout extends FrameLayout {
    public static final int[] THEME_ATTRS = new int[0];
    // Window insets and whether they have a top inset (library case of MultiRoleHandler)
    public Object lastInsets;
    public boolean drawStatusBarBackground;
    // Children sent a cancel event on the first peek (library case of TaskRunnable)
    public boolean childrenCanceledTouch;

    public DrawerLayout(Context context) {
        super(context);
    }

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Absolute gravity of a drawer child: 3 left, 5 right, 0 for the content
    public int drawerGravity(View child) {
        int gravity = ((LayoutParams) child.getLayoutParams()).gravity;
        if (gravity == LayoutParams.UNSPECIFIED_GRAVITY) {
            return 0;
        }
        int horizontal = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        return horizontal == Gravity.LEFT || horizontal == Gravity.RIGHT ? horizontal : 0;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (drawerGravity(child) != 0) {
            child.setVisibility(GONE);
        }
    }

    // The drawer with this gravity, or null
    public View findDrawerWithGravity(int gravity) {
        for (int i = 0; i < getChildCount(); i++) {
            if (drawerGravity(getChildAt(i)) == gravity) {
                return getChildAt(i);
            }
        }
        return null;
    }

    public void open() {
        View drawer = findDrawerWithGravity(Gravity.LEFT) != null
                ? findDrawerWithGravity(Gravity.LEFT) : findDrawerWithGravity(Gravity.RIGHT);
        if (drawer != null) {
            drawer.setVisibility(VISIBLE);
            drawer.bringToFront();
        }
    }

    // Closes every drawer
    public void closeDrawers(boolean peekingOnly) {
        for (int i = 0; i < getChildCount(); i++) {
            if (drawerGravity(getChildAt(i)) != 0) {
                closeDrawer(getChildAt(i), false);
            }
        }
    }

    public void closeDrawer(View drawer, boolean animate) {
        drawer.setVisibility(GONE);
    }

    // Lock mode of a drawer: always unlocked (0)
    public int getDrawerLockMode(View drawer) {
        return 0;
    }
}
