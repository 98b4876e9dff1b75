/*
 * Lets the user choose entries from a list passed in the intent, with a search box and a done
 * button. onCreate queues a request for multilingual filters handled by MultiTypeHandler(2) and
 * maps the listType extra to the name the adapter uses. It then reads the item list, the chosen
 * list and the tender and procurement types, with a default for each, and builds a ListAdapter
 * over them. Back, title and done go to ListSelectionClickListener with 0, 1 and 2, and typing in
 * the search box goes to ListSelectionSearchWatcher.
 */
package com.welrorex.selnefen.activities;

import app.listeners.ListSelectionClickListener;
import app.listeners.ListSelectionSearchWatcher;
import app.listeners.TenderTabsActivity;

import app.tenders.list.ListAdapter;

import app.advert.AdvertActions;

import app.util.AppUtils;

import app.callbacks.MultiTypeHandler;

import calls.Call;

import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.welrorex.selnefen.R;

import java.util.ArrayList;

public class ListSelection extends TenderTabsActivity {
    public static final int noneCode = 0;

    public ImageButton backButton;
    public TextView titleText;
    public Button doneButton;
    public ListView itemList;
    public EditText searchInput;

    public ArrayList allItems;
    public ArrayList chosenItems;
    /**
     * These initial values are overwritten in onCreate. Every field except listType there gets the
     * same value again as a fallback when its extra is missing.
     */
    public String listType = "location";
    public String tendersType = "tenders";
    public String procurementType = "Materials";
    public String filtersSet = "no";


    public ListAdapter listAdapter;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_selection);
        context = this;

        setupTabs("");

        backButton = findViewById(R.id.ibSelectList);
        titleText = findViewById(R.id.bnTitle);

        searchInput = findViewById(R.id.etSelectList);

        itemList = findViewById(R.id.lvDisplayList);

        doneButton = findViewById(R.id.bnFooterDone);


        Call call = AdvertActions.api.getMultilingualFilters(AppUtils.getBearerToken());

        // The request URL is logged before enqueue. The call then runs in the background, and its
        // answer goes to the handler.
        Log.d("cyLtnList", "URL: " + call.request().url);
        call.enqueue(new MultiTypeHandler(2));

        // The "listType" extra must be present, because the equals calls below are made on it.
        listType = getIntent().getStringExtra("listType");

        // Three intent names are mapped to the names the adapter gets: workLocation to location,
        // productCategories to category and orderer to ordered. Any other value passes through
        // unchanged.
        if (listType.equals("workLocation"))
            listType = "location";

        if (listType.equals("productCategories"))
            listType = "category";

        if (listType.equals("orderer"))
            listType = "ordered";

        allItems = getIntent().getStringArrayListExtra("list");
        if (allItems == null)
            allItems = new ArrayList();

        chosenItems = getIntent().getStringArrayListExtra("chosenList");
        if (chosenItems == null)
            chosenItems = new ArrayList();

        tendersType = getIntent().getStringExtra("tendersType");
        if (tendersType == null)
            tendersType = "tenders";

        procurementType = getIntent().getStringExtra("procurementType");
        if (procurementType == null)
            procurementType = "Materials";

        // Only the presence of the extra matters: any non-null "filters" extra sets filtersSet to
        // "yes", and otherwise it stays "no".
        if (getIntent().getStringExtra("filters") != null)
            filtersSet = "yes";

        Log.d("listSelection", "list: " + allItems.toString() + " chosenList: " + chosenItems.toString());
        Log.d("listSelection", "tendersType: " + tendersType + " procurementType: " + procurementType);

        // The adapter receives the normalised listType and the procurement type along with both
        // lists.
        listAdapter = new ListAdapter(this, allItems, chosenItems, listType, procurementType);
        itemList.setAdapter(listAdapter);

        backButton.setOnClickListener(new ListSelectionClickListener(this, 0));
        titleText.setOnClickListener(new ListSelectionClickListener(this, 1));

        doneButton.setOnClickListener(new ListSelectionClickListener(this, 2));

        searchInput.addTextChangedListener(new ListSelectionSearchWatcher(this));
    }

}
