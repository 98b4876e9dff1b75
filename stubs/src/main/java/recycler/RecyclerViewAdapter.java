// Stand-in for the androidx RecyclerView adapter under another name: a thin subtype of RecyclerView.Adapter.
package recycler;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewHolder> {
}
