/*
 * Handles a click on a row bound by AdvertListAdapter, which builds a new listener on every bind.
 * All row data (tenderId, advertNumber, pinned) is read from the holder when the click happens, so
 * it belongs to the item last bound to that holder. The adapter's listType picks the target screen
 * or the string passed on. A listType of "reset" or any unknown value leads to no action in either
 * branch.
 */
package app.tenders.list;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.advert.AdvertActions;
import app.ui.DialogUtils;
import app.util.AppUtils;

import com.welrorex.selnefen.R;
import com.welrorex.selnefen.activities.AuctionDetails;
import com.welrorex.selnefen.activities.Auctions;
import com.welrorex.selnefen.activities.QualificationDetails;
import com.welrorex.selnefen.activities.TenderDetails;
import com.welrorex.selnefen.activities.Tenders;

/**
 * Обработчик нажатия на элемент списка тендеров.
 * Тип 0 — переход к детальному экрану (tenders/auctions/qualifications).
 * Иначе — при наличии сети передаёт карточку в AdvertActions.selectAdvert,
 * без сети показывает сообщение.
 */
public final class AdvertItemClickListener implements View.OnClickListener {

    public final AdvertListAdapter adapter;
    public final TenderViewHolder holder;
    /**
     * Set by the adapter: 0 for the details area and 1 for the action area. Every value other than
     * 0 takes the selection path.
     */
    public final int type;

    public AdvertItemClickListener(AdvertListAdapter adapter, TenderViewHolder holder, int type) {
        this.adapter = adapter;
        this.holder = holder;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        AdvertListAdapter adapter = this.adapter;
        TenderViewHolder holder = this.holder;
        Context context = adapter.context;

        switch (type) {
            case 0:
                // The details path runs without any network check.
                switch (adapter.listType) {
                    case "tenders":
                        // The static flag is set before the activity starts. Qualifications also
                        // set the Tenders flag, while auctions set Auctions.loading instead.
                        Tenders.reloadPending = true;
                        Intent tenderIntent = new Intent(context, TenderDetails.class);
                        tenderIntent.putExtra("tenderId", holder.tenderId);
                        tenderIntent.putExtra("advertNumber", holder.advertNumber);
                        context.startActivity(tenderIntent);
                        break;
                    case "auctions":
                        Auctions.loading = true;
                        Intent auctionIntent = new Intent(context, AuctionDetails.class);
                        auctionIntent.putExtra("tenderId", holder.tenderId);
                        auctionIntent.putExtra("advertNumber", holder.advertNumber);
                        context.startActivity(auctionIntent);
                        break;
                    case "qualifications":
                        Tenders.reloadPending = true;
                        Intent qualIntent = new Intent(context, QualificationDetails.class);
                        qualIntent.putExtra("tenderId", holder.tenderId);
                        qualIntent.putExtra("advertNumber", holder.advertNumber);
                        context.startActivity(qualIntent);
                        break;
                    default:
                        break;
                }
                break;
            default:
                // Only the selection path depends on connectivity.
                if (AppUtils.isNetworkAvailable(context)) {
                    switch (adapter.listType) {
                        case "tenders":
                            // The holder itself is passed along with its fields, and the last
                            // argument is false in all three calls. The string matches listType,
                            // so the calls differ only in that argument.
                            AdvertActions.selectAdvert(adapter.context, holder, holder.advertNumber, holder.tenderId, holder.pinned, "tenders", false);
                            break;
                        case "auctions":
                            AdvertActions.selectAdvert(adapter.context, holder, holder.advertNumber, holder.tenderId, holder.pinned, "auctions", false);
                            break;
                        case "qualifications":
                            AdvertActions.selectAdvert(adapter.context, holder, holder.advertNumber, holder.tenderId, holder.pinned, "qualifications", false);
                            break;
                    }
                } else {
                    // Without a network nothing is selected, and only the message is shown.
                    DialogUtils.showMessage(context, context.getResources().getString(R.string.loginFailed));
                }
                break;
        }
    }
}
