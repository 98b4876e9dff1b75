package app.tenders.list;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class DocumentViewHolder extends RecyclerView.ViewHolder {
    public final ConstraintLayout container;
    public final TextView titleView;

    /**
     * The container id is the same one the About and FAQ rows use. Views are looked up once per
     * holder.
     */
    public DocumentViewHolder(View view) {
        super(view);
        this.container = (ConstraintLayout) view.findViewById(2131296594);
        this.titleView = (TextView) view.findViewById(2131296596);
    }
}
