/*
 * Shows a screen for picking which statuses filter a list, with four toggle buttons (active,
 * modified, canceled, finished) plus back, reset and apply. The caller passes the list type,
 * procurement type, a filter flag and the already chosen statuses as intent extras. onCreate reads
 * them, keeps a default for each missing string, and pre-toggles each button whose lowercase name
 * is in the chosen list. Every click goes to SortStatusClickListener with an index. A static map
 * shared by all instances holds one list per key, where a key is the concatenated type strings; a
 * static block seeds it and registerStatusList adds to it.
 */
package com.welrorex.selnefen.activities;

import app.listeners.SortStatusClickListener;
import app.listeners.TenderTabsActivity;

import app.tenders.list.ToggleOptionButton;

import app.util.AppConstants;

import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.ImageButton;

import com.welrorex.selnefen.R;

import java.util.ArrayList;
import java.util.HashMap;

public class SortStatus extends TenderTabsActivity {

    /**
     * Keys are plain concatenations, so "tenders" + "Materials" + "yes" becomes
     * "tendersMaterialsyes". Every value starts as an empty ArrayList.
     */
    public static final HashMap statusLists = new HashMap();

    static {
        statusLists.put("tenders" + "Materials" + "yes", new ArrayList());
        statusLists.put("tenders" + "Services" + "yes", new ArrayList());
        statusLists.put("tenders" + "All" + "yes", new ArrayList());
        statusLists.put("qualifications" + "Materials" + "yes", new ArrayList());
        statusLists.put("qualifications" + "Services" + "yes", new ArrayList());
        statusLists.put("qualifications" + "All" + "yes", new ArrayList());
        // The auctions key has no procurement part, giving "auctionsyes".
        statusLists.put("auctions" + "yes", new ArrayList());
    }

    /**
     * Builds the key as tendersType + procurementType + filters, so ("tenders", "", "no") gives
     * "tendersno", and stores a new empty list. That replaces any list already under the key,
     * including a seeded one. A null argument throws NullPointerException, because String.concat
     * does so on a null receiver or argument.
     */
    public static void registerStatusList(String tendersType, String procurementType, String filters) {
        Log.d("statusTest", "tendersType: " + tendersType + " procurementType: "+procurementType + " filters: " + filters);
        statusLists.put(tendersType.concat(procurementType).concat(filters), new ArrayList());
    }

    /**
     * These defaults are kept when the intent lacks the matching extra.
     */
    public String tendersType = "tenders", procurementType = "", filters = "no";

    public ImageButton backButton;
    public Button applyButton,resetButton;
    public ToggleOptionButton activeFilter;
    public ToggleOptionButton modifiedFilter;
    public ToggleOptionButton canceledFilter;
    public ToggleOptionButton finishedFilter;
    public ArrayList selectedOptions = new ArrayList();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sort_status);
        context = this;

        if (getIntent().getStringExtra("tendersType")!=null) {
            tendersType = getIntent().getStringExtra("tendersType");
        }
        if (getIntent().getStringExtra("procurementType")!=null) {
            procurementType = getIntent().getStringExtra("procurementType");
        }
        if (getIntent().getStringExtra("filters")!=null) {
            filters = getIntent().getStringExtra("filters");
        }
        // getStringArrayListExtra returns null when the extra is absent. The null is replaced with
        // an empty list so the contains() checks below cannot throw.
        selectedOptions = getIntent().getStringArrayListExtra("statuses");
        if (selectedOptions==null){
            selectedOptions = new ArrayList();
        }


        Log.d("statusTest: ", tendersType + procurementType + filters);
        Log.d("statusTest: ", "optionsSelected: " + selectedOptions);

        setupTabs("");
        this.backButton = findViewById(R.id.buttonSortStatusBack);
        this.applyButton = findViewById(R.id.buttonSortStatusApply);
        this.resetButton = findViewById(R.id.buttonSortStatusReset);

        // All four toggles share the same two colours, the same two background drawables and the
        // final argument 2; only the view id differs.
        this.activeFilter = new ToggleOptionButton(this, R.id.buttonSortStatusActive,
                AppConstants.colorError,
                AppConstants.colorBackground,
                R.drawable.background_toggle_button,
                R.drawable.background_toggle_button_red, 2);


        this.modifiedFilter = new ToggleOptionButton(this, R.id.buttonSortStatusModified,
                AppConstants.colorError,
                AppConstants.colorBackground,
                R.drawable.background_toggle_button,
                R.drawable.background_toggle_button_red, 2);


        this.canceledFilter = new ToggleOptionButton(this, R.id.buttonSortStatusCanceled,
                AppConstants.colorError,
                AppConstants.colorBackground,
                R.drawable.background_toggle_button,
                R.drawable.background_toggle_button_red, 2);


        this.finishedFilter = new ToggleOptionButton(this, R.id.buttonSortStatusFinished,
                AppConstants.colorError,
                AppConstants.colorBackground,
                R.drawable.background_toggle_button,
                R.drawable.background_toggle_button_red, 2);

        // Stored statuses are matched in lower case ("active"), while toggle gets the
        // capitalised label. contains() is case-sensitive.
        if (selectedOptions.contains("Active".toLowerCase())) this.activeFilter.toggle(this, "Active");
        if (selectedOptions.contains("Modified".toLowerCase())) this.modifiedFilter.toggle(this, "Modified");
        if (selectedOptions.contains("Canceled".toLowerCase())) this.canceledFilter.toggle(this, "Canceled");
        if (selectedOptions.contains("Finished".toLowerCase())) this.finishedFilter.toggle(this, "Finished");



        // Index order is 0 back, 1 reset, 2 apply, then 3 to 6 for the four status toggles.
        // SortStatusClickListener receives only this number.
        this.backButton.setOnClickListener(new SortStatusClickListener(this, 0));
        this.applyButton.setOnClickListener(new SortStatusClickListener(this, 2));
        this.resetButton.setOnClickListener(new SortStatusClickListener(this, 1));
        this.activeFilter.setOnClickListener(new SortStatusClickListener(this, 3));
        this.modifiedFilter.setOnClickListener(new SortStatusClickListener(this, 4));
        this.canceledFilter.setOnClickListener(new SortStatusClickListener(this, 5));
        this.finishedFilter.setOnClickListener(new SortStatusClickListener(this, 6));
    }
}
