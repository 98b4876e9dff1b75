package app.tenders.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class FaqViewHolder extends RecyclerView.ViewHolder {
    public final LinearLayout answerBox;
    public final TextView answerView;
    public final ImageView chosenIcon;
    public final LinearLayout rowContainer;
    public final TextView questionView;

    /**
     * The question and answer views use the same ids as the About row's title and subtitle. The
     * answer box wraps the answer and is shown or hidden according to isChosen.
     */
    public FaqViewHolder(View view) {
        super(view);
        this.questionView = (TextView) view.findViewById(2131297079);
        this.answerView = (TextView) view.findViewById(2131297011);
        this.chosenIcon = (ImageView) view.findViewById(2131297005);
        this.answerBox = (LinearLayout) view.findViewById(2131297012);
        this.rowContainer = (LinearLayout) view.findViewById(2131296594);
    }
}
