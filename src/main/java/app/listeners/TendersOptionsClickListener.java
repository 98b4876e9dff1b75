/*
 * Handles clicks on the options screen and saves tender or qualification options. It reads the
 * screen's selected tab, its loaded option objects, its ten sort toggles and the static maps and
 * pendingReload flag of TendersOptions. The save action builds OptionsTenders or
 * OptionsQualifications, each with a sort object, and passes it to AdvertActions. Dates held in
 * DialogUtils.dateFrom and dateTo win over the dates saved on the screen. The reset action clears
 * the local stores, writes "Chosen" preferences and saves an empty options object.
 */
package app.listeners;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;

import app.advert.AdvertActions;
import app.util.AppConstants;
import app.util.AppUtils;
import dialogs.DialogUtils;
import com.welrorex.selnefen.R;
import com.welrorex.selnefen.activities.Notification;
import com.welrorex.selnefen.activities.OptionsStatus;
import com.welrorex.selnefen.activities.TendersOptions;
import com.welrorex.selnefen.models.OptionsQualifications;
import com.welrorex.selnefen.models.OptionsTenders;
import com.welrorex.selnefen.models.SortQualifications;
import com.welrorex.selnefen.models.SortTenders;
import com.welrorex.selnefen.utils.ResourceUtil;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Click handling for {@link TendersOptions}; {@code actionId} selects the action:
 *
 * <ul>
 *   <li><b>0</b>: {@code finish()}.
 *   <li><b>1</b>: start date picker, seeded with the saved "start" date when options
 *       have been loaded.
 *   <li><b>2</b>: end date picker, seeded with the saved "end" date.
 *   <li><b>3</b>: when online, builds the tender or qualification options (lists,
 *       dates, statuses and sort order), saves them and finishes; offline it shows a
 *       toast and posts a delayed task.
 *   <li><b>4</b>: when online, clears the stored lists and statuses, marks the
 *       preferences as "Chosen" and saves empty options; otherwise an offline toast.
 *   <li><b>5</b>: opens {@code Notification}.
 *   <li><b>6</b>: opens {@code OptionsStatus}.
 *   <li><b>7, 8, otherwise</b>: selection lists for location, category and ordered.
 * </ul>
 */
public final class TendersOptionsClickListener implements View.OnClickListener {
    /**
     * Screen whose fields drive every action, and which the close and save actions finish.
     */
    public final TendersOptions options;
    public final int actionId;

    /**
     * Each button gets its own instance, and actionId stays fixed for the lifetime of the
     * listener.
     */
    public TendersOptionsClickListener(TendersOptions screen, int action) {
        actionId = action;
        options = screen;
    }

    @Override
    public final void onClick(View view) {
        TendersOptions options = this.options;
        // Boxed sort directions: 1 for ascending and -1 for descending, copied into at most one
        // sort field.
        Integer ascending = 1;
        Integer descending = -1;
        switch (actionId) {
            case 0:
                options.finish();
                return;
            case 1:
                String savedStart = options.getSavedDate("start");
                Calendar parsedStart = null;
                // The saved start date seeds the picker only when at least one of the four option
                // objects has been loaded and a date is saved. Otherwise the picker opens with a
                // null seed.
                if ((options.tenderMaterialsOptions != null || options.tenderServicesOptions != null || options.qualificationMaterialsOptions != null || options.qualificationServicesOptions != null) && savedStart != null) {
                    Log.d("dateDebug", savedStart);
                    parsedStart = AppUtils.parseIsoDate(savedStart);
                }
                // true marks the start picker, and its result goes to startDateButton.
                DialogUtils.showDatePicker(options, options.startDateButton, true, parsedStart);
                return;
            case 2:
                String savedEnd = options.getSavedDate("end");
                Calendar parsedEnd = null;
                if ((options.tenderMaterialsOptions != null || options.tenderServicesOptions != null || options.qualificationMaterialsOptions != null || options.qualificationServicesOptions != null) && savedEnd != null) {
                    Log.d("dateDebug", savedEnd);
                    parsedEnd = AppUtils.parseIsoDate(savedEnd);
                }
                // false marks the end picker, bound to endDateButton.
                DialogUtils.showDatePicker(options, options.endDateButton, false, parsedEnd);
                return;
            case 3:
                if (AppUtils.isNetworkAvailable(options)) {
                    // Only "tenders" and "qualifications" build options. Any other type skips
                    // saving but still finishes at the end of this branch.
                    if (options.tendersType.equals("tenders")) {
                        Log.d("saveTender", "Type: " + options.selectedTab);
                        String savedStartDate = options.getSavedDate("start");
                        // A date picked in DialogUtils wins. If none is picked, a saved date is
                        // used when it is non-blank and parses, and it is reformatted through
                        // DialogUtils.formatDate. If neither exists, startDate becomes null.
                        // Example: saved date valid, no pick, gives the formatted saved date. Any
                        // pick gives the picked date.
                        if (savedStartDate == null || savedStartDate.trim().isEmpty() || AppUtils.parseIsoDate(savedStartDate) == null || DialogUtils.dateFrom != null) {
                            options.startDate = DialogUtils.dateFrom;
                        } else {
                            options.startDate = DialogUtils.formatDate(AppUtils.parseIsoDate(savedStartDate));
                        }
                        String savedEndDate = options.getSavedDate("end");
                        if (savedEndDate == null || savedEndDate.trim().isEmpty() || AppUtils.parseIsoDate(savedEndDate) == null || DialogUtils.dateTo != null) {
                            options.endDate = DialogUtils.dateTo;
                        } else {
                            options.endDate = DialogUtils.formatDate(AppUtils.parseIsoDate(savedEndDate));
                        }
                        ArrayList statusList = null;
                        // Statuses are sent only while pendingReload is set. Action 4 and the tab
                        // listener clear the flag, and then a null list is sent.
                        if (TendersOptions.pendingReload) {
                            statusList = OptionsStatus.getStatusList("tenders", options.selectedTab);
                            Log.d("sortDebug: ", "SortStatus: " + statusList);
                        }
                        // Toggles three to ten pair up as ascending and descending on one field.
                        // Example: toggles six and nine both selected give orderFiveSix = -1, and
                        // the other five fields stay null.
                        Integer orderNineTen = null;
                        Integer orderSevenEight = null;
                        Integer orderFiveSix = null;
                        Integer orderThreeFour = null;
                        Integer orderTwo = null;
                        Integer orderOne = null;
                        // The first selected toggle sets its sort field to 1 or -1, all others stay null.
                        if (options.statusFilterOne.selected) {
                            orderOne = ascending;
                        } else if (options.statusFilterTwo.selected) {
                            orderTwo = ascending;
                        } else if (options.statusFilterThree.selected) {
                            orderThreeFour = ascending;
                        } else if (options.statusFilterFour.selected) {
                            orderThreeFour = descending;
                        } else if (options.statusFilterFive.selected) {
                            orderFiveSix = ascending;
                        } else if (options.statusFilterSix.selected) {
                            orderFiveSix = descending;
                        } else if (options.statusFilterSeven.selected) {
                            orderSevenEight = ascending;
                        } else if (options.statusFilterEight.selected) {
                            orderSevenEight = descending;
                        } else if (options.statusFilterNine.selected) {
                            orderNineTen = ascending;
                        } else if (options.statusFilterTen.selected) {
                            orderNineTen = descending;
                        }
                        // SortTenders receives the fields from the nine/ten pair down to one. The
                        // lists go in the order location, category, ordered.
                        OptionsTenders optionsTenders = new OptionsTenders(AppConstants.getDeviceId(), options.selectedTab, options.getOptionList("location"), options.getOptionList("category"), options.getOptionList("ordered"), statusList, options.startDate, options.endDate, new SortTenders(orderNineTen, orderSevenEight, orderFiveSix, orderThreeFour, orderTwo, orderOne));
                        Log.d("TendersOptions", optionsTenders.toString());
                        // The save is handed to AdvertActions before the screen finishes. Any
                        // failure is handled there, not here.
                        AdvertActions.saveTenderOptions(options, optionsTenders);
                    } else if (options.tendersType.equals("qualifications")) {
                        Log.d("saveQualification", "Type: " + options.selectedTab);
                        String savedStartDate = options.getSavedDate("start");
                        if (savedStartDate == null || savedStartDate.trim().isEmpty() || AppUtils.parseIsoDate(savedStartDate) == null || DialogUtils.dateFrom != null) {
                            options.startDate = DialogUtils.dateFrom;
                        } else {
                            options.startDate = DialogUtils.formatDate(AppUtils.parseIsoDate(savedStartDate));
                        }
                        String savedEndDate = options.getSavedDate("end");
                        if (savedEndDate == null || savedEndDate.trim().isEmpty() || AppUtils.parseIsoDate(savedEndDate) == null || DialogUtils.dateTo != null) {
                            options.endDate = DialogUtils.dateTo;
                        } else {
                            options.endDate = DialogUtils.formatDate(AppUtils.parseIsoDate(savedEndDate));
                        }
                        ArrayList statusList = null;
                        if (TendersOptions.pendingReload) {
                            statusList = OptionsStatus.getStatusList("qualifications", options.selectedTab);
                            Log.d("sortDebug: ", "SortStatus: " + statusList);
                        }
                        Integer orderNineTen = null;
                        Integer orderSevenEight = null;
                        Integer orderFiveSix = null;
                        Integer orderThreeFour = null;
                        Integer orderTwo = null;
                        Integer orderOne = null;
                        // The first selected toggle sets its sort field to 1 or -1, all others stay null.
                        if (options.statusFilterOne.selected) {
                            orderOne = ascending;
                        } else if (options.statusFilterTwo.selected) {
                            orderTwo = ascending;
                        } else if (options.statusFilterThree.selected) {
                            orderThreeFour = ascending;
                        } else if (options.statusFilterFour.selected) {
                            orderThreeFour = descending;
                        } else if (options.statusFilterFive.selected) {
                            orderFiveSix = ascending;
                        } else if (options.statusFilterSix.selected) {
                            orderFiveSix = descending;
                        } else if (options.statusFilterSeven.selected) {
                            orderSevenEight = ascending;
                        } else if (options.statusFilterEight.selected) {
                            orderSevenEight = descending;
                        } else if (options.statusFilterNine.selected) {
                            orderNineTen = ascending;
                        } else if (options.statusFilterTen.selected) {
                            orderNineTen = descending;
                        }
                        // The qualification options use the same date rules and sort mapping as
                        // the tender branch above.
                        OptionsQualifications optionsQualifications = new OptionsQualifications(options.selectedTab, options.getOptionList("location"), options.getOptionList("category"), options.getOptionList("ordered"), statusList, options.startDate, options.endDate, new SortQualifications(orderNineTen, orderSevenEight, orderFiveSix, orderThreeFour, orderTwo, orderOne));
                        Log.d("QualificationsOptions", optionsQualifications.toString());
                        AdvertActions.saveQualificationOptions(options, optionsQualifications);
                    }
                    // Reached for both types, and for any other type as well, once the device is
                    // online.
                    options.finish();
                    return;
                }
                DialogUtils.showToast(options, options.getResources().getString(R.string.msg_offline));
                // When offline, TaskRunnable with id 3 is posted one second later on the calling
                // thread's looper, and the screen stays open.
                new Handler().postDelayed(new TaskRunnable(3, options), 1000L);
                return;
            case 4:
                if (AppUtils.isNetworkAvailable(options)) {
                    // Clearing the flag makes later saves send a null status list until something
                    // sets it again.
                    TendersOptions.pendingReload = false;
                    options.startDateButton.setText(options.getResources().getString(R.string.label_start_date));
                    options.endDateButton.setText(options.getResources().getString(R.string.label_end_date));
                    // Example: type "tenders" and tab "Materials" give the key "tendersMaterials".
                    // The list keys then become "tendersMaterialslocation" and so on.
                    String key = options.tendersType.concat(options.selectedTab);
                    TendersOptions.optionsListsByKey.put(key.concat("location"), new ArrayList());
                    TendersOptions.optionsListsByKey.put(key.concat("category"), new ArrayList());
                    TendersOptions.optionsListsByKey.put(key.concat("ordered"), new ArrayList());
                    TendersOptions.statusListsByKey.put(key, new ArrayList());
                    // This match ignores case, while the preference branch below needs an exact
                    // "All". On the All tab the status lists of all three tabs are reset.
                    if (options.selectedTab.equalsIgnoreCase("All")) {
                        OptionsStatus.resetStatusList(options.tendersType, "All");
                        OptionsStatus.resetStatusList(options.tendersType, "Materials");
                        OptionsStatus.resetStatusList(options.tendersType, "Services");
                    } else {
                        OptionsStatus.resetStatusList(options.tendersType, options.selectedTab);
                    }
                    // Keys are "n" followed by type and tab, for example "ntendersAll". apply()
                    // writes them in the background without blocking the click.
                    SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(ResourceUtil.instance).edit();
                    if (options.selectedTab.equals("All")) {
                        editor.putString("n".concat(options.tendersType.concat("All")), "Chosen");
                        editor.putString("n".concat(options.tendersType.concat("Materials")), "Chosen");
                        editor.putString("n".concat(options.tendersType.concat("Services")), "Chosen");
                    } else {
                        editor.putString("n".concat(options.tendersType.concat(options.selectedTab)), "Chosen");
                    }
                    editor.apply();
                    // The selections and counts are refreshed only after the stores are emptied,
                    // so the screen shows the cleared state.
                    options.clearSelections();
                    options.updateCounts();
                    if (options.tendersType.equals("tenders")) {
                        // The empty options object carries only the device id and the tab, and it
                        // replaces whatever was saved for that tab.
                        AdvertActions.saveTenderOptions(options, new OptionsTenders(AppConstants.getDeviceId(), options.selectedTab));
                    } else {
                        if (options.tendersType.equals("qualifications")) {
                            AdvertActions.saveQualificationOptions(options, new OptionsQualifications(AppConstants.getDeviceId(), options.selectedTab));
                        }
                    }
                } else {
                    DialogUtils.showToast(options, options.getResources().getString(R.string.msg_offline));
                }
                return;
            case 5:
                // Opens the Notification screen for the current type and tab, passed as the "type"
                // and "procurementType" extras.
                Intent intent = new Intent(options, Notification.class);
                intent.putExtra("type", options.tendersType);
                intent.putExtra("procurementType", options.selectedTab);
                options.startActivity(intent);
                return;
            case 6:
                Intent statusIntent = new Intent(options, OptionsStatus.class);
                statusIntent.putExtra("tendersType", options.tendersType);
                statusIntent.putExtra("procurementType", options.selectedTab);
                options.startActivity(statusIntent);
                return;
            case 7:
                // The null marker here, unlike the "yes" used by the filters screen, tells
                // loadSelectionList that the list belongs to options.
                AdvertActions.loadSelectionList(options, options.tendersType, options.selectedTab, "location", null, options.getOptionList("location"));
                return;
            case 8:
                AdvertActions.loadSelectionList(options, options.tendersType, options.selectedTab, "category", null, options.getOptionList("category"));
                return;
            // Every actionId other than 0 to 8 opens the "ordered" selection list.
            default:
                AdvertActions.loadSelectionList(options, options.tendersType, options.selectedTab, "ordered", null, options.getOptionList("ordered"));
                return;
        }
    }
}
