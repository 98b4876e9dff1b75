/*
 * Provides the filter-options screen for one activity and procurement pair, taken from the intent
 * extras "tendersType" and "procurementType". Static maps keep the saved start and end dates and
 * the filter lists, keyed by that pair, so the values survive between openings of the screen.
 * onCreate labels the two date buttons with the saved dates, or with the default texts when none
 * are stored. It hands each click to TendersFiltersClickListener with an action code.
 */
package com.welrorex.selnefen.activities;

import app.listeners.TendersFiltersClickListener;
import app.listeners.TenderTabsActivity;

import app.util.AppUtils;

import dialog.DialogUtils;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.welrorex.selnefen.R;

import java.util.ArrayList;
import java.util.HashMap;

public class TendersFilters extends TenderTabsActivity {

    public TextView titleText;
    public ImageButton backButton;
    public Button statusFilterButton;
    public Button dateFilterButton;
    public Button priceFilterButton;
    public Button regionFilterButton;
    public Button sortAscButton;
    public Button sortDescButton;
    public TextView resetLabel;

    /**
     * onCreate overwrites both from the intent. Both extras are needed, because a null value would
     * make the key concatenation below throw.
     */
    public String tendersType = "tenders";
    public String procurementType = "Materials";

    public String startDateValue;
    public String endDateValue;

    // Start ("S") and end ("E") date per activity and procurement type
    public static final HashMap<String, String> filterKeys = new HashMap<String, String>() {
        {
            put("tenders".concat("Materials").concat("S"), null);
            put("tenders".concat("Services").concat("S"), null);
            put("qualifications".concat("Materials").concat("S"), null);
            put("qualifications".concat("Services").concat("S"), null);
            put("tenders".concat("Materials").concat("E"), null);
            put("tenders".concat("Services").concat("E"), null);
            put("qualifications".concat("Materials").concat("E"), null);
            put("qualifications".concat("Services").concat("E"), null);
        }
    };

    /**
     * The key is the activity type, the procurement type and the list name, built the same way
     * getFilterList builds it.
     */
    public static final HashMap<String, ArrayList> filterLists = new HashMap<>();

    public static final HashMap<String, ArrayList> filterValues = new HashMap<>();

    /**
     * Any existing list under the key is replaced by an empty one.
     */
    public static void addFilterList(String key) {
        filterLists.put(key, new ArrayList());
    }
    /**
     * Both saved dates for the pair are set back to null, so the buttons show their default labels
     * next time.
     */
    public static void addFilterKeys(String tendersType, String procurementType) {
        filterKeys.put(tendersType.concat(procurementType).concat("S"), null);
        filterKeys.put(tendersType.concat(procurementType).concat("E"), null);
    }
    public static void setFilterList(String key, ArrayList list) {
        filterLists.put(key, list);
    }

    /**
     * For example, with "tenders", "Services" and the key "k", the lookup key is
     * "tendersServicesk". A missing entry yields a new empty list that is not stored, so adding
     * items to it does not persist them.
     */
    public final ArrayList getFilterList(String key) {
        key = tendersType.concat(procurementType).concat(key);
        ArrayList filterList = filterLists.get(key);

        if (filterList != null) {
            return filterList;
        }
        return new ArrayList();
    }


    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tenders_filters);
        // Sets the context field inherited from TenderTabsActivity to this screen.
        context = this;

         setupTabs("");

        backButton = findViewById(R.id.backButtonTenders);
        backButton.setBackgroundResource(R.drawable.ic_back_v2);

        ImageButton clearSearchButton = findViewById(R.id.clearSearchButton);
        clearSearchButton.setVisibility(View.INVISIBLE);

        // The view with the filterButton id serves here as the cancel control, and the titleText
        // view shows the screen title.
        titleText = findViewById(R.id.filterButton);
        titleText.setText(R.string.cancel_btn);

        TextView authTitleText = findViewById(R.id.titleText);
        authTitleText.setText(R.string.filters_options);

        TextView filtersSubtitle = findViewById(R.id.filtersSubtitle);

        resetLabel = findViewById(R.id.resetFiltersButton);
        statusFilterButton = findViewById(R.id.filterButtonStatus);
        dateFilterButton = findViewById(R.id.filterButtonDate);
        priceFilterButton = findViewById(R.id.filterButtonPrice);
        regionFilterButton = findViewById(R.id.filterButtonRegion);
        sortAscButton = findViewById(R.id.filterButtonSortAsc);
        sortDescButton = findViewById(R.id.filterButtonSortDesc);

        tendersType = getIntent().getStringExtra("tendersType");
        procurementType = getIntent().getStringExtra("procurementType");

        Log.d("testFilters", "tendersType: " + tendersType + " procurementType: " + procurementType);

        String startDate = filterKeys.get(tendersType.concat(procurementType).concat("S"));

        // The formatted date appears only when a value is stored and parses as an ISO date;
        // otherwise the default ascending label is shown.
        if(startDate != null && AppUtils.parseIsoDate(startDate)!=null)
            sortAscButton.setText(DialogUtils.formatDate(AppUtils.parseIsoDate(startDate)));
        else
            sortAscButton.setText(getResources().getString(R.string.date_filter_sort_asc));

        String endDate = filterKeys.get(tendersType.concat(procurementType).concat("E"));

        if(endDate != null && AppUtils.parseIsoDate(endDate)!=null)
            sortDescButton.setText(DialogUtils.formatDate(AppUtils.parseIsoDate(endDate)));
        else
            sortDescButton.setText(getResources().getString(R.string.date_filter_sort_desc));

        backButton.setOnClickListener(new TendersFiltersClickListener(this, 0));
        titleText.setOnClickListener(new TendersFiltersClickListener(this, 1));
        statusFilterButton.setOnClickListener(new TendersFiltersClickListener(this, 2));
        resetLabel.setOnClickListener(new TendersFiltersClickListener(this, 3));
        dateFilterButton.setOnClickListener(new TendersFiltersClickListener(this, 4));
        priceFilterButton.setOnClickListener(new TendersFiltersClickListener(this, 5));
        regionFilterButton.setOnClickListener(new TendersFiltersClickListener(this, 6));

        // The dialog dates are cleared on each opening, after the labels have been filled from
        // filterKeys, so the stored dates still show.
        DialogUtils.setDateFrom(null);
        DialogUtils.dateTo = null;

        sortAscButton.setOnClickListener(new TendersFiltersClickListener(this, 7));
        sortDescButton.setOnClickListener(new TendersFiltersClickListener(this, 8));
    }
}
