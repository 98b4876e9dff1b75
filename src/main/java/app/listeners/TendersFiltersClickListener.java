/*
 * Routes clicks on the tender filters screen to one action, chosen by an integer fixed when the
 * listener is built. Filter state is shared through static maps rather than intents:
 * TendersFilters.filterValues and filterKeys, SortStatus.statusLists, and the filter fields of
 * Tenders. Every key starts with tendersType concatenated with procurementType, such as
 * "tendersMaterials". Dates use the suffixes "S" and "E", and selection lists use "location",
 * "category" and "ordered". Applying the filters prefers dates held in DialogUtils.dateFrom and
 * dateTo and falls back to the stored strings.
 */
package app.listeners;

import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import app.advert.AdvertActions;
import app.util.AppConstants;
import app.util.AppUtils;
import dialogs.DialogUtils;
import com.welrorex.selnefen.R;
import com.welrorex.selnefen.activities.SortStatus;
import com.welrorex.selnefen.activities.Tenders;
import com.welrorex.selnefen.activities.TendersFilters;
import com.welrorex.selnefen.models.FiltersDataQualifications;
import com.welrorex.selnefen.models.FiltersDataTenders;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Click handling for {@link TendersFilters}; {@code actionId} selects the action:
 *
 * <ul>
 *   <li><b>0</b>: {@code finish()}.
 *   <li><b>1</b>: when online, resets the date buttons, the status list and the
 *       location/category/ordered filters and shows a confirmation toast,
 *       otherwise an offline toast; finishes in both cases.
 *   <li><b>2</b>: opens {@link SortStatus} with the stored status list.
 *   <li><b>3</b>: when online, stores the chosen dates, builds the filter data for
 *       tenders or qualifications, marks it as changed and finishes; offline it
 *       shows a toast and posts a delayed task.
 *   <li><b>4–6</b>: selection lists for ordered, location and category.
 *   <li><b>7</b>: start date picker; <b>otherwise</b>: end date picker.
 * </ul>
 */
public final class TendersFiltersClickListener implements View.OnClickListener {
    /**
     * Screen whose instance fields and static maps every action reads or updates, and which the
     * close, reset and apply actions finish.
     */
    public final TendersFilters filters;
    public final int actionId;

    /**
     * One listener instance is bound per button, so actionId never changes after construction.
     */
    public TendersFiltersClickListener(TendersFilters screen, int action) {
        actionId = action;
        filters = screen;
    }

    @Override
    public final void onClick(View view) {
        TendersFilters filters = this.filters;
        switch (actionId) {
            case 0:
                filters.finish();
                return;
            case 1:
                if (AppUtils.isNetworkAvailable(filters)) {
                    // Puts the placeholder labels back on the two date buttons, because the stored
                    // dates are not shown any more after the reset.
                    filters.sortAscButton.setText(filters.getResources().getString(R.string.label_start_date));
                    filters.sortDescButton.setText(filters.getResources().getString(R.string.label_end_date));
                    Tenders.selectFilters(filters.tendersType, filters.procurementType);
                    SortStatus.registerStatusList(filters.tendersType, filters.procurementType, "yes");
                    // Clears the status list under the plain type key, for example
                    // "tendersMaterials". This is the same key that action 2 reads when it opens
                    // the status screen.
                    TendersFilters.filterValues.put(filters.tendersType.concat(filters.procurementType), new ArrayList());

                    TendersFilters.addFilterKeys(filters.tendersType, filters.procurementType);

                    // List keys append the list name to the type key, for example
                    // "tendersMaterialslocation".
                    TendersFilters.addFilterList(filters.tendersType.concat(filters.procurementType).concat("location"));
                    TendersFilters.addFilterList(filters.tendersType.concat(filters.procurementType).concat("category"));
                    TendersFilters.addFilterList(filters.tendersType.concat(filters.procurementType).concat("ordered"));

                    DialogUtils.showToast(filters, filters.getResources().getString(R.string.msg_filters_reset));
                } else {
                    DialogUtils.showToast(filters, filters.getResources().getString(R.string.msg_offline));
                }
                // The screen closes whether or not the reset ran, so when offline the user leaves
                // without any change.
                filters.finish();
                return;
            case 2:
                Intent intent = new Intent(filters, SortStatus.class);
                intent.putExtra("tendersType", filters.tendersType);
                intent.putExtra("procurementType", filters.procurementType);
                // The "yes" marker matches the suffix used in SortStatus.registerStatusList and in
                // the statusLists key that action 3 reads.
                intent.putExtra("filters", "yes");
                ArrayList statuses = TendersFilters.filterValues.get(filters.tendersType.concat(filters.procurementType));
                // No list is stored before the first selection, so an empty list is sent and the
                // intent extra is never null.
                if (statuses == null) {
                    statuses = new ArrayList();
                }
                intent.putStringArrayListExtra("statuses", statuses);
                filters.startActivity(intent);
                return;
            case 3:
                if (AppUtils.isNetworkAvailable(filters)) {
                    String key = filters.tendersType.concat(filters.procurementType);
                    String dateFromText = TendersFilters.filterKeys.get(key.concat("S"));
                    // A stored start date is used only when it exists, parses, and no new date has
                    // been picked. In every other case the picked value wins, and it is null when
                    // nothing was picked and nothing valid was stored.
                    if (dateFromText != null && AppUtils.parseIsoDate(dateFromText) != null && DialogUtils.dateFrom == null) {
                        filters.startDateValue = DialogUtils.formatDate(AppUtils.parseIsoDate(dateFromText));
                    } else {
                        filters.startDateValue = DialogUtils.dateFrom;
                    }
                    String dateToText = TendersFilters.filterKeys.get(key.concat("E"));
                    if (dateToText != null && AppUtils.parseIsoDate(dateToText) != null && DialogUtils.dateTo == null) {
                        filters.endDateValue = DialogUtils.formatDate(AppUtils.parseIsoDate(dateToText));
                    } else {
                        filters.endDateValue = DialogUtils.dateTo;
                    }
                    // Writing the chosen values back lets the date pickers of actions 7 and
                    // default open on them next time. A null result is written as null.
                    TendersFilters.filterKeys.put(key.concat("S"), filters.startDateValue);
                    TendersFilters.filterKeys.put(key.concat("E"), filters.endDateValue);
                    Log.d("testFilters", "dateFrom: " + filters.startDateValue + " dateTo: " + filters.endDateValue);
                    Log.d("testFilters", "dateFrom: " + filters.startDateValue + " dateTo: " + filters.endDateValue);
                    // Reads the status list registered with the "yes" suffix for this type key. An
                    // empty list is passed on to the filter data as null.
                    ArrayList statusList = (ArrayList) SortStatus.statusLists.get(key.concat("yes"));
                    if (statusList.isEmpty()) {
                        statusList = null;
                    }
                    // Only the types "tenders" and "qualifications" build filter data. Any other
                    // type goes straight to finish.
                    if (filters.tendersType.equals("tenders")) {
                        // Lists are passed in the order category, ordered, location. The trailing
                        // argument is null.
                        FiltersDataTenders filtersData = new FiltersDataTenders(AppConstants.getDeviceId(), filters.procurementType, filters.getFilterList("category"), filters.getFilterList("ordered"), filters.getFilterList("location"), statusList, filters.startDateValue, filters.endDateValue, null);
                        // A procurement type other than "Materials" or "Services" builds the
                        // object but stores nothing and sets no flag.
                        if (filters.procurementType.equals("Materials")) {
                            // Sets the changed flag under "tendersMaterials" and replaces the
                            // default filters that Tenders holds statically.
                            Tenders.filterChangedFlags.put("tenders".concat("Materials"), Boolean.TRUE);
                            Tenders.defaultTendersMaterials = filtersData;
                        } else if (filters.procurementType.equals("Services")) {
                            Tenders.filterChangedFlags.put("tenders".concat("Services"), Boolean.TRUE);
                            Tenders.defaultTendersServices = filtersData;
                        }
                        Log.d("statusDebug", "Status: " + statusList);
                        Log.d("testFilters", "prosao tenders");
                    } else if (filters.tendersType.equals("qualifications")) {
                        FiltersDataQualifications filtersData = new FiltersDataQualifications(AppConstants.getDeviceId(), filters.procurementType, filters.getFilterList("ordered"), filters.getFilterList("location"), filters.getFilterList("category"), statusList, filters.startDateValue, filters.endDateValue, filters.endDateValue, null);
                        if (filters.procurementType.equals("Materials")) {
                            Tenders.filterChangedFlags.put("qualifications".concat("Materials"), Boolean.TRUE);
                            Tenders.defaultQualificationsMaterials = filtersData;
                        } else if (filters.procurementType.equals("Services")) {
                            Tenders.filterChangedFlags.put("qualifications".concat("Services"), Boolean.TRUE);
                            Tenders.defaultQualificationsServices = filtersData;
                        }
                        Log.d("testFilters", "prosao qualifications");
                    }
                    // The screen closes only after a successful apply. When offline it stays open
                    // so the user can try again.
                    filters.finish();
                    return;
                }
                DialogUtils.showToast(filters, filters.getResources().getString(R.string.msg_offline));
                // Runs TaskRunnable with id 2 one second later, on a Handler tied to the looper of
                // the calling thread, here the UI thread.
                new Handler().postDelayed(new TaskRunnable(2, filters), 1000L);
                return;
            case 4:
                // Opens the selection list for "ordered" with the "yes" marker and the current
                // list, so existing choices can be passed in.
                AdvertActions.loadSelectionList(filters, filters.tendersType, filters.procurementType, "ordered", "yes", filters.getFilterList("ordered"));
                return;
            case 5:
                AdvertActions.loadSelectionList(filters, filters.tendersType, filters.procurementType, "location", "yes", filters.getFilterList("location"));
                return;
            case 6:
                AdvertActions.loadSelectionList(filters, filters.tendersType, filters.procurementType, "category", "yes", filters.getFilterList("category"));
                return;
            case 7:
                // The seed date comes from the same "S" key that action 3 writes. When nothing is
                // stored, or the string does not parse, the picker gets a null seed.
                String savedStart = TendersFilters.filterKeys.get(filters.tendersType.concat(filters.procurementType).concat("S"));
                Calendar parsedStart = null;
                if (savedStart != null) {
                    parsedStart = AppUtils.parseIsoDate(savedStart);
                }
                // true marks the start picker, and its result goes to sortAscButton.
                DialogUtils.showDatePicker(filters, filters.sortAscButton, true, parsedStart);
                return;
            // Every actionId other than 0 to 7 opens the end date picker.
            default:
                String savedEnd = TendersFilters.filterKeys.get(filters.tendersType.concat(filters.procurementType).concat("E"));
                Calendar parsedEnd = null;
                if (savedEnd != null) {
                    parsedEnd = AppUtils.parseIsoDate(savedEnd);
                }
                // false marks the end picker, bound to sortDescButton and seeded from the "E" key.
                DialogUtils.showDatePicker(filters, filters.sortDescButton, false, parsedEnd);
                return;
        }
    }
}
