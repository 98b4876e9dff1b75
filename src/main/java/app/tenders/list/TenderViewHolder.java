/*
 * Holds the views of one tender or auction card for a RecyclerView adapter. The constructor looks
 * up each child view once and restyles the status badge for the qualifications list. It then
 * attaches swipe touch listeners to the card's direct children, depending on the hosting screen's
 * search state. The adapter's listType decides which activity class the context is cast to.
 */
package app.tenders.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welrorex.selnefen.R;
import com.welrorex.selnefen.activities.Auctions;
import com.welrorex.selnefen.activities.Tenders;

import androidx.recyclerview.widget.RecyclerView;

/**
 * ViewHolder для одного элемента тендера в списке.
 * Содержит ссылки на дочерние View карточки и, если поиск
 * на экране не активен, назначает им обработчик касаний.
 */
public final class TenderViewHolder extends RecyclerView.ViewHolder {

    public final ImageView actionIcon;
    public final ImageView backgroundView;
    public final ImageView badgeView;
    public final TextView ordererText;
    public final TextView nameText;
    public final TextView pinText;
    public final TextView statusText;
    public final TextView timerText;
    public final ConstraintLayout actionLayout;
    public final ConstraintLayout detailsLayout;
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout timerLayout;
    public final ImageView flagView;
    public final ImageView iconView;
    /**
     * The constructor leaves these three fields unset, so they start as null and false.
     */
    public String advertNumber;
    public boolean pinned;
    public String tenderId;

    public TenderViewHolder(AdvertListAdapter adapter, View itemView) {
        super(itemView);
        // Each field is bound to the view with the given id; if the inflated card lacks one of
        // these ids, findViewById returns null and so does that field.
        this.rootLayout = itemView.findViewById(R.id.walktroughItemLayout);
        this.nameText = itemView.findViewById(R.id.walktroughTenderNameList);
        this.ordererText = itemView.findViewById(R.id.dateTextViewQualification);
        this.iconView = itemView.findViewById(R.id.languageIcon);
        this.backgroundView = itemView.findViewById(R.id.arrowIcon);
        this.statusText = itemView.findViewById(R.id.statusText);
        this.timerText = itemView.findViewById(R.id.timerText);
        this.timerLayout = itemView.findViewById(R.id.timerLayout);
        this.flagView = itemView.findViewById(R.id.keepText);
        this.badgeView = itemView.findViewById(R.id.awardedbadge);
        this.detailsLayout = itemView.findViewById(R.id.tenderDetailsLayout);
        this.actionLayout = itemView.findViewById(R.id.actionLayout);
        this.actionIcon = itemView.findViewById(R.id.actionIcon);
        this.pinText = itemView.findViewById(R.id.txt_tender_price);

        // Only the qualifications list swaps the status label and badge background; every other
        // list keeps the layout's own.
        if (adapter.listType.equals("qualifications")) {
            this.statusText.setText(R.string.qualifications);
            this.badgeView.setBackgroundResource(R.drawable.badge_blue);
        }

        String listType = adapter.listType;
        // The context is cast according to list type. Tenders and qualifications lists need a
        // Tenders activity, and any other list type needs an Auctions one, or construction throws
        // ClassCastException.
        if (listType.equals("tenders") || listType.equals("qualifications")) {
            // Touch listeners are attached only while searchClosed is false; otherwise the card's
            // children get none.
            if (!((Tenders) adapter.context).searchClosed) {
                // Only direct children of rootLayout are visited. Nested ConstraintLayouts are
                // skipped, and nothing inside them gets a listener.
                for (int i = 0; i < rootLayout.getChildCount(); i++) {
                    View child = rootLayout.getChildAt(i);
                    if (!(child instanceof ConstraintLayout)) {
                        // Each child gets its own SwipeTouchListener; the last argument is 0 in
                        // this branch and 1 in the Auctions branch below.
                        child.setOnTouchListener(new SwipeTouchListener(adapter, adapter.context, 0));
                    }
                }
            }
        } else if (!((Auctions) adapter.context).searchActive) {
            for (int i = 0; i < rootLayout.getChildCount(); i++) {
                View child = rootLayout.getChildAt(i);
                if (!(child instanceof ConstraintLayout)) {
                    child.setOnTouchListener(new SwipeTouchListener(adapter, adapter.context, 1));
                }
            }
        }
    }
}
