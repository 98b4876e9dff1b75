// Stand-in for androidx's explore-by-touch accessibility helper (plain).
package touch;

import android.view.View;

import java.util.ArrayList;

import accessibility.NodeInfoWrapper;

/**
 * Lacks the real helper's getVirtualViewAt and onPerformActionForVirtualView.
 */
public abstract class VirtualViewHelper {
    public final View host;

    public VirtualViewHelper(View host) {
        this.host = host;
    }

    public abstract void getVisibleVirtualViews(ArrayList list);

    public abstract void onPopulateNodeForVirtualView(int virtualViewId, NodeInfoWrapper node);
}
