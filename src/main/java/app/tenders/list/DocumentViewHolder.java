/*
 * Holds the container and file-name views of one document row, looked up once when the row is
 * inflated. The container is the view that receives the click listener.
 */
package app.tenders.list;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welrorex.selnefen.R;

import androidx.recyclerview.widget.RecyclerView;

public final class DocumentViewHolder extends RecyclerView.ViewHolder {
    public final ConstraintLayout container;
    public final TextView titleView;

    public DocumentViewHolder(View view) {
        super(view);
        this.container = view.findViewById(R.id.row_container);
        this.titleView = view.findViewById(R.id.row_document_name);
    }
}
