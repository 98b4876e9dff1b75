// Stand-in for androidx LinearLayoutManager: only its orientation, which RecyclerView takes on.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int VERTICAL = 1;

    public LinearLayoutManager(Context context) {
        orientation = VERTICAL;
    }
}
