/*
 * Screen for setting auction filters. onCreate sets up the tabs, hides the search-clear button,
 * relabels the header button as clear-all, and shows the start and end dates stored in
 * selectedValues. Every button except settings goes to AuctionsFiltersClickListener with one
 * number per button (0 to 5), and the settings button opens Settings through ActionClickListener.
 * selectedValues is static, so a picked date outlives the activity and is read again by the next
 * onCreate.
 */
package com.welrorex.selnefen.activities;

import app.listeners.AuctionsFiltersClickListener;
import app.listeners.TenderTabsActivity;

import app.tenders.list.ActionClickListener;

import app.util.AppUtils;

import dialogs.DialogUtils;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.welrorex.selnefen.R;

import java.util.HashMap;

public class AuctionsFilters extends TenderTabsActivity {
    public ImageButton backButton;

    public TextView clearAllButton;
    public Button firstButton, secondButton;

    public static final HashMap emptyFilters = new HashMap();
    /**
     * Static map with key "S" for the start date and "E" for the end date. The static block puts
     * null under both keys. Values are cast to String and must parse as ISO dates to be shown.
     */
    public static final HashMap selectedValues = new HashMap();

    public Button startDateButton, endDateButton;
    public Button settingsButton;

    public String startKey, endKey;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auctions_filters);
        context = this;

        setupTabs("");

        backButton = findViewById(R.id.ibBack);
        backButton.setBackgroundResource(R.drawable.back_black);

        ImageButton clearButton = findViewById(R.id.ibClearSearchInput);
        clearButton.setVisibility(View.INVISIBLE);

        clearAllButton = findViewById(R.id.bnRemoveSegment);
        clearAllButton.setText(R.string.fullClearAll);

        TextView titleText = findViewById(R.id.tvScreenTitle);

        TextView subtitle = findViewById(R.id.tvTabSubtitle);
        subtitle.setText(R.string.filters);

        firstButton = findViewById(R.id.bnIncludeSegment);
        settingsButton = findViewById(R.id.bnSettings);
        secondButton = findViewById(R.id.bnExclude);
        startDateButton = findViewById(R.id.bnInclude);
        endDateButton = findViewById(R.id.bnExclude2);

        // Reset include filters
        DialogUtils.setDateFrom(null);
        // Both bounds of DialogUtils' shared date state are cleared each time this screen is
        // created. The start bound is cleared through a setter, the end bound through the field.
        DialogUtils.dateTo = null;

        String start = (String) selectedValues.get("S");
        // The date is parsed twice, once to check it and once to format it. A value that does not
        // parse falls back to the default label, the same as null.
        if (start != null && AppUtils.parseIsoDate(start) != null)
            startDateButton.setText(DialogUtils.formatDate(AppUtils.parseIsoDate(start)));
        else
            startDateButton.setText(getResources().getString(R.string.startDateAuction));

        String end = (String) selectedValues.get("E");
        if (end != null && AppUtils.parseIsoDate(end) != null)
            endDateButton.setText(DialogUtils.formatDate(AppUtils.parseIsoDate(end)));
        else
            endDateButton.setText(getResources().getString(R.string.endDateAuction));

        backButton.setOnClickListener(new AuctionsFiltersClickListener(this, 0));
        clearAllButton.setOnClickListener(new AuctionsFiltersClickListener(this, 1));

        firstButton.setOnClickListener(new AuctionsFiltersClickListener(this, 2));
        secondButton.setOnClickListener(new AuctionsFiltersClickListener(this, 3));
        settingsButton.setOnClickListener(new ActionClickListener(this, Settings.class, this));

        startDateButton.setOnClickListener(new AuctionsFiltersClickListener(this, 4));
        endDateButton.setOnClickListener(new AuctionsFiltersClickListener(this, 5));
    }

    static {
        selectedValues.put("S", null);
        selectedValues.put("E", null);
    }
}
