/*
 * Each branch clears pendingReload, sets selectedTab, and refreshes the counts and date buttons
 * before the stored options are shown. It then marks its tab as selected within the shared toggle
 * group. When offline, the options come from DatabaseHolder, looked up by "tender" or
 * "qualification" and the lower-cased tab name, for example "materials".
 */
package app.listeners;

import android.view.View;

import app.util.AppUtils;
import app.tenders.list.ToggleOptionButton;
import com.welrorex.selnefen.activities.TendersOptions;
import com.welrorex.selnefen.db.DatabaseHolder;
import com.welrorex.selnefen.utils.ResourceUtil;

/**
 * Switches the {@link TendersOptions} screen between "All", "Materials" and
 * "Services" and selects the matching toggle in its group. For Materials and
 * Services the stored options are shown again: the loaded ones when online, the
 * local database when offline.
 */
public final class TendersOptionsGroupClickListener implements View.OnClickListener {
    public final TendersOptions options;
    /**
     * Toggle buttons of one group. selectInGroup receives the whole array so it can change the
     * state of the others as well.
     */
    public final ToggleOptionButton[] segments;
    public final int actionId;

    public TendersOptionsGroupClickListener(TendersOptions screen, ToggleOptionButton[] group, int action) {
        actionId = action;
        options = screen;
        segments = group;
    }

    @Override
    public final void onClick(View view) {
        ToggleOptionButton segment;
        ToggleOptionButton[] group = segments;
        TendersOptions options = this.options;
        switch (actionId) {
            case 0:
                // Clearing the flag stops a later save from sending status lists until something
                // sets it again.
                TendersOptions.pendingReload = false;
                options.selectedTab = "All";
                options.updateCounts();
                // Only the All tab clears the selections, and it shows no stored options.
                options.clearSelections();
                options.updateDateButtons();
                segment = options.allTab;
                segment.selectInGroup(group);
                return;
            case 1:
                TendersOptions.pendingReload = false;
                options.selectedTab = "Materials";
                options.updateCounts();
                options.updateDateButtons();
                // Any tendersType other than "tenders" is handled as qualifications here.
                if (options.tendersType.equals("tenders")) {
                    if (AppUtils.isNetworkAvailable(options)) {
                        // Online, the options already loaded on the screen for Materials are shown
                        // again, without any new load.
                        options.showTenderOptions(options.tenderMaterialsOptions);
                    } else {
                        String type = "tender";
                        ResourceUtil resourceUtil = ResourceUtil.instance;
                        DatabaseHolder db = DatabaseHolder.getInstance(resourceUtil);
                        // The database lookup uses the lower-cased tab, so "Materials" becomes
                        // "materials".
                        String lowercaseProcurement = options.selectedTab.toLowerCase();
                        db.loadOfflineOptions(options, type, lowercaseProcurement);
                    }
                } else {
                    if (AppUtils.isNetworkAvailable(options)) {
                        options.showQualificationOptions(options.qualificationMaterialsOptions);
                    } else {
                        String qualDbType = "qualification";
                        ResourceUtil resourceUtil = ResourceUtil.instance;
                        DatabaseHolder db = DatabaseHolder.getInstance(resourceUtil);
                        String lowercaseProcurement = options.selectedTab.toLowerCase();
                        db.loadOfflineOptions(options, qualDbType, lowercaseProcurement);
                    }
                }
                segment = options.materialsTab;
                segment.selectInGroup(group);
                return;
            // Every actionId other than 0 and 1 selects the Services tab.
            default:
                TendersOptions.pendingReload = false;
                options.selectedTab = "Services";
                options.updateCounts();
                options.updateDateButtons();
                if (options.tendersType.equals("tenders")) {
                    if (AppUtils.isNetworkAvailable(options)) {
                        options.showTenderOptions(options.tenderServicesOptions);
                    } else {
                        String type = "tender";
                        ResourceUtil resourceUtil = ResourceUtil.instance;
                        DatabaseHolder db = DatabaseHolder.getInstance(resourceUtil);
                        String lowercaseProcurement = options.selectedTab.toLowerCase();
                        db.loadOfflineOptions(options, type, lowercaseProcurement);
                    }
                } else {
                    if (AppUtils.isNetworkAvailable(options)) {
                        options.showQualificationOptions(options.qualificationServicesOptions);
                    } else {
                        String qualDbType = "qualification";
                        ResourceUtil resourceUtil = ResourceUtil.instance;
                        DatabaseHolder db = DatabaseHolder.getInstance(resourceUtil);
                        String lowercaseProcurement = options.selectedTab.toLowerCase();
                        db.loadOfflineOptions(options, qualDbType, lowercaseProcurement);
                    }
                }
                segment = options.servicesTab;
                segment.selectInGroup(group);
                return;
        }
    }
}
