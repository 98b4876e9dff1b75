/*
 * Handles the two buttons of a filter dialog shared by the tenders and auctions lists. Kind 0, set
 * by the first constructor, opens the filter screen; kind 1, set by the second, clears every
 * filter and restarts the list. Both clear the shared flag before dismissing the dialog, which
 * keeps FilterDialogDismissListener from marking the button as applied. A tendersType of
 * "auctions" takes the Auctions path and casts context to Auctions; any other value casts it to
 * Tenders, so context must be that activity.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.welrorex.selnefen.R;
import com.welrorex.selnefen.activities.Auctions;
import com.welrorex.selnefen.activities.AuctionsFilters;
import com.welrorex.selnefen.activities.SortStatus;
import com.welrorex.selnefen.activities.Tenders;
import com.welrorex.selnefen.activities.TendersFilters;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class FilterDialogClickListener implements View.OnClickListener {
    public final int kind;
    public final AtomicBoolean flag;
    public final String tendersType;
    public final String procurementType;
    public final Context context;
    public final Dialog dialog;

    /**
     * Only the parameter order (context before procurementType) sets this constructor apart from
     * the clear-filters one below; it creates the open-filters listener.
     */
    public FilterDialogClickListener(AtomicBoolean flag, String tendersType, Context context, String procurementType, Dialog dialog) {
        this.kind = 0;
        this.flag = flag;
        this.tendersType = tendersType;
        this.context = context;
        this.procurementType = procurementType;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // Cleared before dismiss so FilterDialogDismissListener leaves the background
                // alone.
                flag.set(false);
                if (!tendersType.equals("auctions")) {
                    // Tenders path: resets reloadPending and the search query, then opens
                    // TendersFilters with both type strings.
                    Tenders.reloadPending = false;
                    ((Tenders) context).clearSearchQuery();
                    Intent intent = new Intent(context, TendersFilters.class);
                    intent.putExtra("tendersType", tendersType);
                    intent.putExtra("procurementType", procurementType);
                    context.startActivity(intent);
                } else {
                    Auctions.loading = false;
                    ((Auctions) context).clearSearch();
                    context.startActivity(new Intent(context, AuctionsFilters.class));
                }
                dialog.dismiss();
                return;
            default:
                flag.set(false);
                if (!tendersType.equals("auctions")) {
                    // Clearing tenders works on keys built as tendersType + procurementType.
                    // Example: "x" and "y" put an empty list in filterValues under "xy" and call
                    // addFilterList for "xylocation", "xycategory" and "xyordered". The toggle
                    // then shows filter_cleared, and onStart is called directly.
                    Tenders.selectFilters(tendersType, procurementType);
                    SortStatus.registerStatusList(tendersType, procurementType, "yes");
                    TendersFilters.filterValues.put(tendersType.concat(procurementType), new ArrayList());
                    TendersFilters.addFilterKeys(tendersType, procurementType);
                    TendersFilters.addFilterList(tendersType.concat(procurementType).concat("location"));
                    TendersFilters.addFilterList(tendersType.concat(procurementType).concat("category"));
                    TendersFilters.addFilterList(tendersType.concat(procurementType).concat("ordered"));
                    Tenders tenders = (Tenders) context;
                    tenders.filterToggleButton.setBackground(context.getResources().getDrawable(R.drawable.filter_cleared));
                    tenders.onStart();
                } else {
                    Auctions.resetFilters();
                    SortStatus.registerStatusList("auctions", "", "yes");
                    // For auctions the key is "auctions" plus an empty suffix, which is just
                    // "auctions". Both the S and E entries of selectedValues are then set to null.
                    AuctionsFilters.emptyFilters.put("auctions".concat(""), new ArrayList());
                    HashMap values = AuctionsFilters.selectedValues;
                    values.put("S", null);
                    values.put("E", null);
                    Auctions auctions = (Auctions) context;
                    auctions.filterButton.setBackground(context.getResources().getDrawable(R.drawable.filter_cleared));
                    auctions.onStart();
                }
                dialog.dismiss();
                return;
        }
    }

    public FilterDialogClickListener(AtomicBoolean flag, String tendersType, String procurementType, Context context, Dialog dialog) {
        this.kind = 1;
        this.flag = flag;
        this.tendersType = tendersType;
        this.procurementType = procurementType;
        this.context = context;
        this.dialog = dialog;
    }
}
