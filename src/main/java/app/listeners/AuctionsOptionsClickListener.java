/*
 * Handles every click on the auction options screen. Each button gets its own listener, and the
 * kind passed at construction picks the action in onClick. Kinds 0 to 5 close the screen, reset
 * the options, open the status or notification screens, or open a date picker preset from a saved
 * date. Any other kind builds an OptionsAuctions request from the chosen dates, status list and
 * sort choice, saves it through AdvertActions and closes the screen. The listener reads and writes
 * fields of the AuctionsOptions activity and static state in AuctionsOptions and DialogUtils
 * (savedOptions, optionsChanged, dateFrom, dateTo), so that state must be in place before a click
 * arrives.
 */
package app.listeners;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;

import app.advert.AdvertActions;
import app.dialogs.DialogUtils;
import app.tenders.list.ToggleOptionButton;
import app.util.AppConstants;
import app.util.AppUtils;
import com.welrorex.selnefen.R;
import com.welrorex.selnefen.activities.AuctionsOptions;
import com.welrorex.selnefen.activities.Notification;
import com.welrorex.selnefen.activities.OptionsStatus;
import com.welrorex.selnefen.activities.SortStatus;
import com.welrorex.selnefen.models.OptionsAuctions;
import com.welrorex.selnefen.models.SortAuctions;
import com.welrorex.selnefen.utils.ResourceUtil;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Kind 0 finishes the activity, 1 resets, 2 opens statuses, 3 opens notifications, 4 and 5 open
 * the start and end date pickers, and every other value applies the options.
 */
public final class AuctionsOptionsClickListener implements View.OnClickListener {
    public final int kind;
    public final AuctionsOptions options;

    public AuctionsOptionsClickListener(AuctionsOptions options, int kind) {
        this.kind = kind;
        this.options = options;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Integer firstOrder = null;
        Calendar calendar = null;
        AuctionsOptions auctionsOptions = this.options;
        switch (this.kind) {
            case 0:
                auctionsOptions.finish();
                return;
            case 1:
                // Reset needs a network. It restores both date button labels and unselects and
                // restyles every option view. It stores "Chosen" under the preference key "n" +
                // "auctions", which is "nauctions", and calls SortStatus.registerStatusList with
                // "no". It then saves an OptionsAuctions built from the device id alone.
                if (AppUtils.isNetworkAvailable(auctionsOptions)) {
                    auctionsOptions.startDateButton.setText(auctionsOptions.getResources().getString(R.string.label_start_date));
                    auctionsOptions.endDateButton.setText(auctionsOptions.getResources().getString(R.string.label_end_date));
                    for (ToggleOptionButton option : auctionsOptions.optionViews) {
                        option.setSelected(false);
                        option.applyNormalStyle();
                    }
                    SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(ResourceUtil.instance).edit();
                    editor.putString("n".concat("auctions"), "Chosen");
                    editor.apply();
                    SortStatus.registerStatusList("auctions", "", "no");
                    // Unlike apply, reset does not finish the activity, so the screen stays open
                    // showing the cleared controls.
                    AdvertActions.saveAuctionOptions(auctionsOptions, new OptionsAuctions(AppConstants.getDeviceId()));
                    return;
                }
                DialogUtils.showMessage(auctionsOptions, auctionsOptions.getResources().getString(R.string.msg_offline));
                return;
            case 2:
                Intent intent = new Intent(auctionsOptions, OptionsStatus.class);
                intent.putExtra("tendersType", "auctions");
                auctionsOptions.startActivity(intent);
                return;
            case 3:
                // Auctions have no procurement type, so an empty string is passed, the same empty
                // suffix used with SortStatus and OptionsStatus in this listener.
                Intent notificationIntent = new Intent(auctionsOptions, Notification.class);
                notificationIntent.putExtra("type", "auctions");
                notificationIntent.putExtra("procurementType", "");
                auctionsOptions.startActivity(notificationIntent);
                return;
            case 4:
                String startOption = AuctionsOptions.getDateOption("start");
                // The picker is preset only when savedOptions exists and a saved start date string
                // is present; otherwise calendar stays null. The true flag passed below marks the
                // start picker, and the end picker below passes false.
                if (AuctionsOptions.savedOptions != null && startOption != null) {
                    Log.d("dateDebug", startOption);
                    calendar = AppUtils.parseIsoDate(startOption);
                }
                DialogUtils.showDatePicker(auctionsOptions, auctionsOptions.startDateButton, true, calendar);
                return;
            case 5:
                String endOption = AuctionsOptions.getDateOption("end");
                if (AuctionsOptions.savedOptions != null && endOption != null) {
                    Log.d("dateDebug", endOption);
                    calendar = AppUtils.parseIsoDate(endOption);
                }
                DialogUtils.showDatePicker(auctionsOptions, auctionsOptions.endDateButton, false, calendar);
                return;
            default:
                // Apply needs a network. Each date key prefers the date just picked,
                // DialogUtils.dateFrom or dateTo. The saved date, reformatted with formatDate, is
                // used only when nothing new was picked and the saved string is non-blank and
                // parses. Example: saved start parses and dateFrom is null, so startKey =
                // formatDate(parsed); if dateFrom is set, startKey = dateFrom. If the saved date
                // is invalid and nothing was picked, the key becomes null.
                if (AppUtils.isNetworkAvailable(auctionsOptions)) {
                    String startDate = AuctionsOptions.getDateOption("start");
                    if (startDate == null || startDate.trim().isEmpty() || AppUtils.parseIsoDate(startDate) == null || DialogUtils.dateFrom != null) {
                        auctionsOptions.startKey = DialogUtils.dateFrom;
                    } else {
                        auctionsOptions.startKey = DialogUtils.formatDate(AppUtils.parseIsoDate(startDate));
                    }
                    String endDate = AuctionsOptions.getDateOption("end");
                    if (endDate == null || endDate.trim().isEmpty() || AppUtils.parseIsoDate(endDate) == null || DialogUtils.dateTo != null) {
                        auctionsOptions.endKey = DialogUtils.dateTo;
                    } else {
                        auctionsOptions.endKey = DialogUtils.formatDate(AppUtils.parseIsoDate(endDate));
                    }
                    // The status list is fetched only when optionsChanged is set; otherwise null
                    // goes into the request.
                    boolean changed = AuctionsOptions.optionsChanged;
                    ArrayList list = null;
                    if (changed) {
                        list = OptionsStatus.getStatusList("auctions", "");
                        Log.d("sortDebug: ", "SortStatus: " + list);
                    }
                    Integer secondOrder = null;
                    Integer thirdOrder = null;
                    Integer fourthOrder = null;
                    // Only the first selected option in this order counts. Example: ongoing alone
                    // gives SortAuctions(null, null, 1, null).
                    if (auctionsOptions.ongoingOption.selected) {
                        thirdOrder = 1;
                    } else if (auctionsOptions.completedOption.selected) {
                        fourthOrder = 1;
                    } else if (auctionsOptions.firstTypeOption.selected) {
                        secondOrder = 1;
                    } else if (auctionsOptions.secondTypeOption.selected) {
                        secondOrder = -1;
                    } else if (auctionsOptions.firstKindOption.selected) {
                        firstOrder = 1;
                    } else if (auctionsOptions.secondKindOption.selected) {
                        firstOrder = -1;
                    }
                    // The request bundles the device id, status list, both date keys and the sort.
                    // With no sort option selected, all four sort fields are null.
                    OptionsAuctions auctions = new OptionsAuctions(AppConstants.getDeviceId(), list, auctionsOptions.startKey, auctionsOptions.endKey, new SortAuctions(firstOrder, secondOrder, thirdOrder, fourthOrder));
                    Log.d("auctionsOptions", auctions.toString());
                    AdvertActions.saveAuctionOptions(auctionsOptions, auctions);
                    auctionsOptions.finish();
                    return;
                }
                DialogUtils.showMessage(auctionsOptions, auctionsOptions.getResources().getString(R.string.msg_offline));
                // Offline, the message is shown, and one second later TaskRunnable kind 1 finishes
                // this activity.
                new Handler().postDelayed(new TaskRunnable(1, auctionsOptions), 1000L);
                return;
        }
    }
}
