/*
 * Looks up the title, subtitle and container views of an About row once, so binding does not
 * repeat findViewById. The container is the view that receives the row's click listener.
 */
package app.tenders.list;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrorex.selnefen.R;

import androidx.recyclerview.widget.RecyclerView;

public final class AboutViewHolder extends RecyclerView.ViewHolder {
    public final LinearLayout container;
    public final TextView subtitleView;
    public final TextView titleView;

    public AboutViewHolder(View view) {
        super(view);
        this.titleView = view.findViewById(R.id.row_title);
        this.subtitleView = view.findViewById(R.id.row_text);
        this.container = view.findViewById(R.id.row_container);
    }
}
