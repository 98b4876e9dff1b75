/*
 * Caches the views of one FAQ row: the question and answer text, the arrow icon, the answer box
 * that is shown or hidden, and the clickable row container. The question and answer use the same
 * row_title and row_text ids as the About row.
 */
package app.tenders.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrorex.selnefen.R;

import androidx.recyclerview.widget.RecyclerView;

public final class FaqViewHolder extends RecyclerView.ViewHolder {
    public final LinearLayout answerBox;
    public final TextView answerView;
    public final ImageView expandIcon;
    public final LinearLayout rowContainer;
    public final TextView questionView;

    public FaqViewHolder(View view) {
        super(view);
        this.questionView = view.findViewById(R.id.row_title);
        this.answerView = view.findViewById(R.id.row_text);
        this.expandIcon = view.findViewById(R.id.row_expand_icon);
        this.answerBox = view.findViewById(R.id.row_answer_box);
        this.rowContainer = view.findViewById(R.id.row_container);
    }
}
