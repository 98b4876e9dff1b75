// Stand-in for androidx RecyclerView: a LinearLayout that holds one real row per adapter item,
// created and bound through the adapter's onCreateViewHolder/onBindViewHolder; a data-set change
// (adapter.observable.notifyChanged()) builds and binds the rows again. No recycling or scrolling.
package androidx.recyclerview.widget;

import android.content.Context;
import android.database.Observable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class RecyclerView extends LinearLayout {
    public Adapter adapter;
    public LayoutManager layoutManager;

    public RecyclerView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * The hint is ignored here, while RecyclerView itself keeps it to skip a full relayout when
     * only item contents change.
     */
    public void setHasFixedSize(boolean hasFixedSize) {
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        setOrientation(layoutManager.orientation);
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.observable.unregisterObserver(this);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.observable.registerObserver(this);
        }
        bindRows();
    }

    public void bindRows() {
        removeAllViews();
        if (adapter == null) {
            return;
        }
        int count = adapter.getItemCount();
        for (int position = 0; position < count; position++) {
            ViewHolder holder = adapter.onCreateViewHolder(this, adapter.getItemViewType(position));
            adapter.onBindViewHolder(holder, position);
            addView(holder.itemView);
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        public final AdapterDataObservable observable = new AdapterDataObservable();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    /**
     * Every layout manager here carries an orientation, vertical by default; in the library only
     * subclasses such as LinearLayoutManager have one.
     */
    public abstract static class LayoutManager {
        public int orientation = VERTICAL;
    }

    public static class AdapterDataObservable extends Observable<RecyclerView> {
        public void notifyChanged() {
            for (int i = mObservers.size() - 1; i >= 0; i--) {
                mObservers.get(i).bindRows();
            }
        }
    }
}
