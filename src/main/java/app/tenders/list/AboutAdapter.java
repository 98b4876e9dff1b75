/*
 * Shows AboutItem entries in a RecyclerView. Each row has a title and an optional subtitle, both
 * resolved as string resources through the activity. A click hands the adapter and the row's
 * position to ItemClickListener type 0, which opens that item's URL.
 */
package app.tenders.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welrorex.selnefen.R;
import com.welrorex.selnefen.activities.AboutActivity;
import com.welrorex.selnefen.models.AboutItem;

import java.util.ArrayList;

import androidx.recyclerview.widget.RecyclerView;

public final class AboutAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final AboutActivity activity;
    public final ArrayList items;

    public AboutAdapter(AboutActivity activity, ArrayList items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // The layout id doubles as the view type, so onCreateViewHolder inflates the id it
        // receives, and every row uses this one layout.
        return R.layout.row_about;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder recyclerViewHolder, int position) {
        AboutViewHolder aboutViewHolder = (AboutViewHolder) recyclerViewHolder;
        // The title and subtitle fields are resource ids, resolved on each bind through the
        // activity's resources.
        aboutViewHolder.titleView.setText(this.activity.getResources().getString(((AboutItem) this.items.get(position)).title));
        String subtitle = this.activity.getResources().getString(((AboutItem) this.items.get(position)).subtitle);
        // An empty subtitle is hidden with GONE so it takes no space. The else branch sets
        // VISIBLE again because a recycled holder may have been hidden earlier.
        TextView textView = aboutViewHolder.subtitleView;
        if (subtitle.isEmpty()) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setText(subtitle);
            textView.setVisibility(View.VISIBLE);
        }
        // A new listener is created on every bind and captures the position being bound.
        aboutViewHolder.container.setOnClickListener(new ItemClickListener(this, position, 0));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The row is inflated with attachToRoot false, because RecyclerView attaches rows itself.
        return new AboutViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(viewType, viewGroup, false));
    }
}
