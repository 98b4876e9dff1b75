package app.tenders.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welrorex.selnefen.R;
import com.welrorex.selnefen.activities.AboutActivity;
import com.welrorex.selnefen.models.AboutItem;

import java.util.ArrayList;

import ui.ActivityContext;

import recycler.RecyclerViewAdapter;
import recycler.RecyclerViewHolder;

/**
 * The title and subtitle of each AboutItem are string resource ids, resolved through the
 * activity's resources.
 */
public final class AboutAdapter extends RecyclerViewAdapter {
    public final AboutActivity activity;
    public final ArrayList items;

    public AboutAdapter(AboutActivity aboutActivity, ArrayList arrayList) {
        this.activity = aboutActivity;
        this.items = arrayList;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int i) {
        // Every row returns the same view type, and onCreateViewHolder inflates that value as the
        // layout id.
        return R.layout.row_about;
    }

    @Override
    public final void onBindViewHolder(RecyclerViewHolder recyclerViewHolder, int i) {
        AboutViewHolder aboutViewHolder = (AboutViewHolder) recyclerViewHolder;
        ActivityContext activityContext = this.activity;
        String string = activityContext.getResources().getString(((AboutItem) this.items.get(i)).title);
        aboutViewHolder.titleView.setText(string);
        String string2 = activityContext.getResources().getString(((AboutItem) this.items.get(i)).subtitle);
        // An empty subtitle is hidden with GONE so it takes no space. The else branch sets
        // VISIBLE again because a recycled holder may have been hidden earlier.
        boolean isEmpty = string2.isEmpty();
        TextView textView = aboutViewHolder.subtitleView;
        if (isEmpty) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setText(string2);
            textView.setVisibility(View.VISIBLE);
        }
        // A new listener is created on each bind so that it holds the current position.
        aboutViewHolder.container.setOnClickListener(new ItemClickListener(this, i, 0));
    }

    @Override
    public final RecyclerViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new AboutViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(i, viewGroup, false));
    }
}
