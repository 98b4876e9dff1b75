package app.tenders.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welrorex.selnefen.activities.AboutActivity;
import com.welrorex.selnefen.models.AboutItem;

import java.util.ArrayList;

import ui.ActivityContext;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The title and subtitle of each AboutItem are string resource ids, resolved through the
 * activity's resources.
 */
public final class AboutAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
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
        return 2131492892;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder recyclerViewHolder, int i) {
        AboutViewHolder aboutViewHolder = (AboutViewHolder) recyclerViewHolder;
        ActivityContext activityContext = this.activity;
        String string = activityContext.getResources().getString(((AboutItem) this.items.get(i)).title);
        aboutViewHolder.titleView.setText(string);
        String string2 = activityContext.getResources().getString(((AboutItem) this.items.get(i)).subtitle);
        // An empty subtitle is hidden with GONE (8) so it takes no space. The else branch sets
        // VISIBLE (0) again because a recycled holder may have been hidden earlier.
        boolean isEmpty = string2.isEmpty();
        TextView textView = aboutViewHolder.subtitleView;
        if (isEmpty) {
            textView.setVisibility(8);
        } else {
            textView.setText(string2);
            textView.setVisibility(0);
        }
        // A new listener is created on each bind so that it holds the current position.
        aboutViewHolder.container.setOnClickListener(new ItemClickListener(this, i, 0));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new AboutViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(i, viewGroup, false));
    }
}
