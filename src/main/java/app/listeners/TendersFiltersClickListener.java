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
import java.util.HashMap;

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
    public final TendersFilters filters;
    public final int actionId;

    /**
     * Each instance serves one button. actionId is fixed at construction and picks the branch in
     * onClick.
     */
    public TendersFiltersClickListener(TendersFilters screen, int action) {
        actionId = action;
        filters = screen;
    }

    @Override
    public final void onClick(View view) {
        TendersFilters filters = this.filters;
        int action = actionId;
        switch (action) {
            case 0:
                filters.finish();
                return;
            case 1:
                if (AppUtils.isNetworkAvailable(filters)) {
                    filters.sortAscButton.setText(filters.getResources().getString(R.string.label_start_date));
                    filters.sortDescButton.setText(filters.getResources().getString(R.string.label_end_date));
                    // Keys are the tender type joined with the procurement type, plus an optional
                    // suffix. For example, "tenders" and "Materials" give "tendersMaterials" and
                    // "tendersMaterialslocation".
                    Tenders.selectFilters(filters.tendersType, filters.procurementType);
                    SortStatus.registerStatusList(filters.tendersType, filters.procurementType, "yes");
                    HashMap hashMap3 = TendersFilters.filterValues;
                    String concat = filters.tendersType.concat(filters.procurementType);
                    // The status list under the bare key is replaced with an empty list rather
                    // than removed, so later lookups still find an entry.
                    hashMap3.put(concat, new ArrayList());

                    TendersFilters.addFilterKeys(filters.tendersType, filters.procurementType);

                    String tendersType = filters.tendersType;
                    String procurementType = filters.procurementType;
                    String concat2 = tendersType.concat(procurementType);
                    TendersFilters.addFilterList(concat2.concat("location"));
                    String tendersType2 = filters.tendersType;
                    String procurementType2 = filters.procurementType;
                    String concat3 = tendersType2.concat(procurementType2);
                    TendersFilters.addFilterList(concat3.concat("category"));
                    String tendersType3 = filters.tendersType;
                    String procurementType3 = filters.procurementType;
                    String concat4 = tendersType3.concat(procurementType3);
                    TendersFilters.addFilterList(concat4.concat("ordered"));

                    DialogUtils.showToast(filters, filters.getResources().getString(R.string.msg_filters_reset));
                } else {
                    DialogUtils.showToast(filters, filters.getResources().getString(R.string.msg_offline));
                }
                // The screen closes whether or not the network was available. Only the toast
                // differs.
                filters.finish();
                return;
            case 2:
                Intent intent = new Intent(filters, SortStatus.class);
                intent.putExtra("tendersType", filters.tendersType);
                intent.putExtra("procurementType", filters.procurementType);
                intent.putExtra("filters", "yes");
                HashMap hashMap5 = TendersFilters.filterValues;
                String concat5 = filters.tendersType.concat(filters.procurementType);
                ArrayList arrayList = (ArrayList) hashMap5.get(concat5);
                // A missing status list is sent as an empty list, so SortStatus always receives a
                // non-null "statuses" extra.
                if (arrayList == null) {
                    arrayList = new ArrayList();
                }
                intent.putStringArrayListExtra("statuses", arrayList);
                filters.startActivity(intent);
                return;
            case 3:
                if (AppUtils.isNetworkAvailable(filters)) {
                    HashMap hashMap7 = TendersFilters.filterKeys;
                    String tendersType4 = filters.tendersType;
                    String procurementType4 = filters.procurementType;
                    String concat6 = tendersType4.concat(procurementType4);
                    String concat7 = concat6.concat("S");
                    String dateFromText = (String) hashMap7.get(concat7);
                    // The stored start date under key + "S" is used only when it parses and no
                    // date has been picked. Otherwise the picked date wins, even when it is null.
                    if (dateFromText != null && AppUtils.parseIsoDate(dateFromText) != null && DialogUtils.dateFrom == null) {
                        filters.startDateValue = DialogUtils.formatDate(AppUtils.parseIsoDate(dateFromText));
                    } else {
                        filters.startDateValue = DialogUtils.dateFrom;
                    }
                    HashMap hashMap8 = TendersFilters.filterKeys;
                    String tendersType5 = filters.tendersType;
                    String procurementType5 = filters.procurementType;
                    String concat8 = tendersType5.concat(procurementType5);
                    String concat9 = concat8.concat("E");
                    String dateToText = (String) hashMap8.get(concat9);
                    // The end date follows the same rule, using key + "E" and the picked end date.
                    if (dateToText != null && AppUtils.parseIsoDate(dateToText) != null && DialogUtils.dateTo == null) {
                        filters.endDateValue = DialogUtils.formatDate(AppUtils.parseIsoDate(dateToText));
                    } else {
                        filters.endDateValue = DialogUtils.dateTo;
                    }
                    HashMap hashMap9 = TendersFilters.filterKeys;
                    String tendersType6 = filters.tendersType;
                    String procurementType6 = filters.procurementType;
                    String concat10 = tendersType6.concat(procurementType6);
                    // Both dates are written back so the pickers in actions 7 and default open on
                    // them next time.
                    hashMap9.put(concat10.concat("S"), filters.startDateValue);
                    HashMap hashMap10 = TendersFilters.filterKeys;
                    String tendersType7 = filters.tendersType;
                    String procurementType7 = filters.procurementType;
                    String concat11 = tendersType7.concat(procurementType7);
                    hashMap10.put(concat11.concat("E"), filters.endDateValue);
                    Log.d("testFilters", "dateFrom: " + filters.startDateValue + " dateTo: " + filters.endDateValue);
                    Log.d("testFilters", "dateFrom: " + filters.startDateValue + " dateTo: " + filters.endDateValue);
                    String tendersType8 = filters.tendersType;
                    String procurementType8 = filters.procurementType;
                    String concat12 = tendersType8.concat(procurementType8);
                    HashMap hashMap11 = SortStatus.statusLists;
                    String key = concat12.concat("yes");
                    // The status list is stored under key + "yes", e.g. "tendersMaterialsyes". An
                    // empty list is passed on as null.
                    ArrayList arrayList2 = (ArrayList) hashMap11.get(key);
                    if (arrayList2.isEmpty()) {
                        arrayList2 = null;
                    }
                    if (filters.tendersType.equals("tenders")) {
                        // Tender filter data takes category, ordered and location in that order.
                        FiltersDataTenders filtersData = new FiltersDataTenders(AppConstants.getDeviceId(), filters.procurementType, filters.getFilterList("category"), filters.getFilterList("ordered"), filters.getFilterList("location"), arrayList2, filters.startDateValue, filters.endDateValue, null);
                        String procurementType9 = filters.procurementType;
                        // Only "Materials" and "Services" store the data and raise the changed
                        // flag, under keys such as "tendersMaterials". Any other procurement type
                        // builds it and still finishes.
                        boolean equals = procurementType9.equals("Materials");
                        HashMap hashMap12 = Tenders.filterChangedFlags;
                        if (equals) {
                            String concat13 = "tenders".concat("Materials");
                            hashMap12.put(concat13, Boolean.TRUE);
                            Tenders.defaultTendersMaterials = filtersData;
                        } else if (procurementType9.equals("Services")) {
                            String concat14 = "tenders".concat("Services");
                            hashMap12.put(concat14, Boolean.TRUE);
                            Tenders.defaultTendersServices = filtersData;
                        }
                        Log.d("statusDebug", "Status: " + arrayList2);
                        Log.d("testFilters", "prosao tenders");
                    } else if (filters.tendersType.equals("qualifications")) {
                        // Qualification filter data takes ordered, location and category, an order
                        // different from tenders.
                        FiltersDataQualifications filtersData2 = new FiltersDataQualifications(AppConstants.getDeviceId(), filters.procurementType, filters.getFilterList("ordered"), filters.getFilterList("location"), filters.getFilterList("category"), arrayList2, filters.startDateValue, filters.endDateValue, filters.endDateValue, null);
                        String procurementType10 = filters.procurementType;
                        boolean equals2 = procurementType10.equals("Materials");
                        HashMap hashMap13 = Tenders.filterChangedFlags;
                        if (equals2) {
                            String concat15 = "qualifications".concat("Materials");
                            hashMap13.put(concat15, Boolean.TRUE);
                            Tenders.defaultQualificationsMaterials = filtersData2;
                        } else if (procurementType10.equals("Services")) {
                            String concat16 = "qualifications".concat("Services");
                            hashMap13.put(concat16, Boolean.TRUE);
                            Tenders.defaultQualificationsServices = filtersData2;
                        }
                        Log.d("testFilters", "prosao qualifications");
                    }
                    filters.finish();
                    return;
                }
                // When offline the screen stays open. A toast is shown and TaskRunnable(2) runs
                // 1000 ms later on the thread that handled the click.
                DialogUtils.showToast(filters, filters.getResources().getString(R.string.msg_offline));
                Handler handler = new Handler();
                TaskRunnable taskRunnable = new TaskRunnable(2, filters);
                handler.postDelayed(taskRunnable, 1000L);
                return;
            case 4:
                TendersFilters filters2 = this.filters;
                String tendersType9 = filters2.tendersType;
                String procurementType11 = filters2.procurementType;
                ArrayList<String> filterList = filters2.getFilterList("ordered");
                // This screen passes "yes" as the fifth argument, where
                // TendersOptionsClickListener passes null.
                AdvertActions.loadSelectionList(filters2, tendersType9, procurementType11, "ordered", "yes", filterList);
                return;
            case 5:
                TendersFilters filters3 = this.filters;
                String tendersType10 = filters3.tendersType;
                String procurementType12 = filters3.procurementType;
                ArrayList<String> filterList2 = filters3.getFilterList("location");
                AdvertActions.loadSelectionList(filters3, tendersType10, procurementType12, "location", "yes", filterList2);
                return;
            case 6:
                TendersFilters filters4 = this.filters;
                String tendersType11 = filters4.tendersType;
                String procurementType13 = filters4.procurementType;
                ArrayList<String> filterList3 = filters4.getFilterList("category");
                AdvertActions.loadSelectionList(filters4, tendersType11, procurementType13, "category", "yes", filterList3);
                return;
            case 7:
                HashMap hashMap14 = TendersFilters.filterKeys;
                String tendersType12 = filters.tendersType;
                String procurementType14 = filters.procurementType;
                String concat17 = tendersType12.concat(procurementType14);
                String concat18 = concat17.concat("S");
                String dateString = (String) hashMap14.get(concat18);
                Calendar parsedDate = null;
                // The picker opens on the stored start date, or with null when none is stored. The
                // true flag and sortAscButton mark it as the start picker.
                if (dateString != null) {
                    parsedDate = AppUtils.parseIsoDate(dateString);
                }
                DialogUtils.showDatePicker(filters, filters.sortAscButton, true, parsedDate);
                return;
            default:
                // Any actionId other than 0–7 lands here and opens the end date picker on the key
                // + "E" value.
                HashMap hashMap15 = TendersFilters.filterKeys;
                String tendersType13 = filters.tendersType;
                String procurementType15 = filters.procurementType;
                String concat19 = tendersType13.concat(procurementType15);
                String concat20 = concat19.concat("E");
                String dateString2 = (String) hashMap15.get(concat20);
                Calendar parsedDate2 = null;
                if (dateString2 != null) {
                    parsedDate2 = AppUtils.parseIsoDate(dateString2);
                }
                DialogUtils.showDatePicker(filters, filters.sortDescButton, false, parsedDate2);
                return;
        }
    }
}
