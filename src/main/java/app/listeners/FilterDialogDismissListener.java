/*
 * Runs when a filter dialog closes and, only if the shared flag is still true, gives the list's
 * filter button the filter_applied background. FilterDialogClickListener clears the flag before it
 * dismisses, so dismissals from those buttons leave the background alone. A tendersType of
 * "auctions" targets the Auctions button; any other value targets the Tenders toggle, so context
 * must be the matching activity.
 */
package app.listeners;

import android.content.Context;
import android.content.DialogInterface;

import com.welrorex.selnefen.R;
import com.welrorex.selnefen.activities.Auctions;
import com.welrorex.selnefen.activities.Tenders;

import java.util.concurrent.atomic.AtomicBoolean;

public final class FilterDialogDismissListener implements DialogInterface.OnDismissListener {
    public final Context context;
    public final AtomicBoolean flag;
    public final String tendersType;

    public FilterDialogDismissListener(AtomicBoolean flag, String tendersType, Context context) {
        this.flag = flag;
        this.tendersType = tendersType;
        this.context = context;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        if (this.flag.get()) {
            if (!this.tendersType.equals("auctions")) {
                ((Tenders) context).filterToggleButton.setBackground(context.getResources().getDrawable(R.drawable.filter_applied));
            } else {
                ((Auctions) context).filterButton.setBackground(context.getResources().getDrawable(R.drawable.filter_applied));
            }
        }
    }
}
