// Stand-in for androidx's view drag helper (plain).
package dragging;

import android.view.View;

public class DragHelper {
    public int edgeSize;

    public boolean smoothSlideViewTo(View child, int left, int top) {
        return false;
    }

    public boolean continueSettling() {
        return false;
    }
}
