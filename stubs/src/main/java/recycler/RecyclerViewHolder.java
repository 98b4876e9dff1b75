// Stand-in for the androidx RecyclerView view holder under another name: a thin subtype of RecyclerView.ViewHolder.
package recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerViewHolder extends RecyclerView.ViewHolder {
    public RecyclerViewHolder(View itemView) {
        super(itemView);
    }
}
