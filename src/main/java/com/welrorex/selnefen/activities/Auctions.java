/*
 * Shows a list of auctions with a search box, two tab buttons, filter and option buttons, a drawer
 * toggle, and empty, error and offline views. onCreate looks up the views, wires most buttons to
 * AuctionsClickListener with one number per button, shows a flag for the current language and asks
 * AdvertActions.loadAuctions to fill the list using searchFilters. onStart reloads the list each
 * time the screen comes back, using chosenFilters when useChosenFilters is set and searchFilters
 * otherwise, and it skips the load while the static loading flag is true. The filter objects, the
 * list view and several flags are static, so static methods such as applySearch and resetFilters
 * can read and replace them without an activity instance.
 */
package com.welrorex.selnefen.activities;

import app.listeners.AuctionsClickListener;
import app.listeners.SearchTextWatcher;

import app.tenders.list.ActionClickListener;
import app.tenders.list.ToggleOptionButton;

import app.advert.AdvertActions;

import app.util.AppConstants;
import app.util.AppUtils;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Guideline;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welrorex.selnefen.R;
import com.welrorex.selnefen.models.FiltersDataAuctions;

import ui.ActivityContext;

import androidx.constraintlayout.widget.ConstraintSet;

public class Auctions extends ActivityContext {
    /**
     * Filters for the default list. It is built once when the class loads and is replaced only by
     * resetFilters. applySearch and clearSearch change its search text in place, and onStart
     * copies it into chosenFilters when filtersChanged is set.
     */
    public static FiltersDataAuctions searchFilters = new FiltersDataAuctions(AppConstants.getDeviceId(), null, null, null, null);
    /**
     * Filters tagged with the list name "chosen". It is rebuilt empty by onCreate and
     * resetFilters, and it is copied from searchFilters in onStart while filtersChanged is true.
     */
    public static FiltersDataAuctions chosenFilters;
    /**
     * While true, onStart rebuilds chosenFilters from searchFilters and updateFilterIcon shows the
     * selected filter drawable. Only resetFilters clears it in this class.
     */
    public static boolean filtersChanged;
    public boolean searchActive = true;
    /**
     * Picks which filter object onStart loads with. onCreate sets it to false, and no code in this
     * class sets it to true.
     */
    public boolean useChosenFilters = false;
    /**
     * Shared by every instance. While it is true, onStart starts no further load. onCreate clears
     * it.
     */
    public static boolean loading = false;
    /**
     * Back-press counter. It starts at 1, and onCreate and onStart put it back to 1.
     */
    public static int backPressCount = 1;

    /**
     * Static so that applySearch can reach it. It holds the view found by the most recent
     * onCreate.
     */
    public static RecyclerView auctionsList;
    public ConstraintLayout listContainer, loadingContainer, emptyContainer, footerContainer, errorContainer;
    public Guideline listGuideline;
    public View headerDivider;
    public EditText searchInput;
    public ImageButton clearSearchButton, searchButton, filterButton;
    public DrawerLayout drawer;

    public Button firstTabButton;
    public TextView emptyText;
    public Button retryButton, secondTabButton;
    public ImageView emptyIcon, languageIcon;
    public Button sortButton, orderButton, dateButton, priceButton, regionButton;
    public ToggleOptionButton drawerToggle;

    public ProgressBar progressBar;
    public ImageView firstTabIcon, secondTabIcon;

    public TextView offlineText;
    public ImageView offlineIcon;


    @Override
    public final void onBackPressed() {
        // The comparison uses the value from before the increment. Starting at 1, the first three
        // presses only raise the count to 2, 3 and 4. The fourth press sees 4 and calls
        // finishAffinity, which finishes this activity and those below it with the same affinity.
        // super.onBackPressed is never called, so the earlier presses leave the screen as it is.
        if (backPressCount++ >= 4) {
            finishAffinity();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auctions);

        // initialize variables
        languageIcon = findViewById(R.id.ivLanguage);
        auctionsList = findViewById(R.id.rvTendersList);
        // Tells the RecyclerView that its own size does not change with the adapter's contents, so
        // it can skip a full relayout when items change.
        auctionsList.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        auctionsList.setLayoutManager(layoutManager);

        listContainer = findViewById(R.id.listContainer);
        loadingContainer = findViewById(R.id.loadingContainer);
        searchInput = findViewById(R.id.etSearchInput);
        listGuideline = findViewById(R.id.verticalSeparatorListExpand);
        headerDivider = findViewById(R.id.headerDivider);
        footerContainer = findViewById(R.id.footerContainer);
        clearSearchButton = findViewById(R.id.ibClearSearchInput);
        searchButton = findViewById(R.id.ibBack);

        firstTabButton = findViewById(R.id.bnrTitle);
        secondTabButton = findViewById(R.id.bnrTitle2);
        TextView subtitle = findViewById(R.id.tvTabSubtitle);
        subtitle.setText(R.string.active);
        firstTabIcon = findViewById(R.id.ivFirstTabIcon);
        secondTabIcon = findViewById(R.id.ivSecondTabIcon);

        Button doneButton = findViewById(R.id.bnRemoveSegment);
        // INVISIBLE hides the button but keeps its space in the layout.
        doneButton.setVisibility(View.INVISIBLE);

        sortButton = findViewById(R.id.bnOptions);
        orderButton = findViewById(R.id.bnType);
        dateButton = findViewById(R.id.bnCategory);
        priceButton = findViewById(R.id.bnOrderer);
        regionButton = findViewById(R.id.bnRegion);

        languageIcon = findViewById(R.id.ivLanguage);
        filterButton = findViewById(R.id.ibFilter);
        int selectedColor = getResources().getColor(R.color.colorBnDivider);
        int normalColor = Color.WHITE;
        drawerToggle = new ToggleOptionButton(
                this, R.id.bnSettings, normalColor,
                selectedColor, R.drawable.night_vision_off, R.drawable.night_vision,
                1
        );

        drawer = findViewById(R.id.drawerLayout);
        emptyContainer = findViewById(R.id.emptyContainer);
        retryButton = findViewById(R.id.bnRetryConnection);
        emptyIcon = findViewById(R.id.ivEmptyDataIcon);
        emptyText = findViewById(R.id.tvEmptyData);
        progressBar = findViewById(R.id.pbListProgress);
        errorContainer = findViewById(R.id.errorNoConnectionContainer);

        offlineIcon = findViewById(R.id.ivNoNetworkIcon);
        offlineText = findViewById(R.id.tvNoNetworkError);

        // initialize listeners
        searchButton.setOnClickListener(new AuctionsClickListener(this, 0));
        // Each AuctionsClickListener receives this activity and a number, and that number selects
        // the action, so each number must stay paired with its button: 0 search, 1 clear, 2 retry,
        // 3 drawer toggle, 4 filter, 5 and 6 the two tabs, and 7 to 10 the option buttons.
        drawerToggle.setOnClickListener(new AuctionsClickListener(this, 3));
        filterButton.setOnClickListener(new AuctionsClickListener(this, 4));

        firstTabButton.setOnClickListener(new AuctionsClickListener(this, 5));
        secondTabButton.setOnClickListener(new AuctionsClickListener(this, 6));

        sortButton.setOnClickListener(new AuctionsClickListener(this, 7));
        orderButton.setOnClickListener(new AuctionsClickListener(this, 8));
        // Unlike its neighbours, this button uses ActionClickListener with Auctions.class as the
        // target class.
        dateButton.setOnClickListener(new ActionClickListener(this, Auctions.class, this));
        priceButton.setOnClickListener(new AuctionsClickListener(this, 9));
        regionButton.setOnClickListener(new AuctionsClickListener(this, 10));

        clearSearchButton.setOnClickListener(new AuctionsClickListener(this, 1));
        searchInput.addTextChangedListener(new SearchTextWatcher(0));
        searchActive = true;

        retryButton.setOnClickListener(new AuctionsClickListener(this, 2));

        // initialize page
        updateTabColors();

        // show language flag
        switch (AppUtils.getLanguage()) {
            // Only these four codes set a flag; any other code leaves the icon's background as the
            // layout defines it. A switch on a String needs a non-null value.
            case "en":
                languageIcon.setBackgroundResource(R.drawable.united_kingdom);
                break;
            case "sr":
                languageIcon.setBackgroundResource(R.drawable.serbia);
                break;
            case "srLa":
                languageIcon.setBackgroundResource(R.drawable.majcka);
                break;
            case "ru":
                languageIcon.setBackgroundResource(R.drawable.russian_federation);
                break;
        }

        // reset state
        useChosenFilters = false;
        // loading is static, so clearing it here also clears a value left by an earlier instance
        // before the load below.
        loading = false;
        backPressCount = 1;

        // show offline message
        updateOfflineMessage();

        // chosenFilters is rebuilt on every onCreate, which drops whatever the static field held
        // before. The first load still uses searchFilters.
        chosenFilters = new FiltersDataAuctions(AppConstants.getDeviceId(), "chosen", null, null, null);
        // The last argument is false wherever searchFilters is loaded and true wherever
        // chosenFilters is loaded.
        AdvertActions.loadAuctions(this, auctionsList, searchFilters, false);

        updateFilterIcon();
    }

    @Override
    public final void onStart() {
        super.onStart();

        updateOfflineMessage();
        AppUtils.applySavedLocale(this);
        backPressCount = 1;

        // useChosenFilters is an instance field, so every new instance starts with it false.
        if (useChosenFilters) {
            if (filtersChanged) {
                // Copies searchFilters through the copy constructor and then renames the copy's
                // list to "chosen". This repeats on every start for as long as filtersChanged
                // stays true.
                chosenFilters = new FiltersDataAuctions(searchFilters);
                chosenFilters.setAuctionsList("chosen");
            }

            // open new page with filters
            if (!loading)
                AdvertActions.loadAuctions(this, auctionsList, chosenFilters, true);
        }
        else {
            // The tab colors are reset only on this branch.
            updateTabColors();

            // open new page with filters
            if (!loading)
                AdvertActions.loadAuctions(this, auctionsList, searchFilters, false);
        }

        updateFilterIcon();
    }

    public final void updateOfflineMessage() {
        // The offline icon and text are shown only when no network is available. onCreate and
        // onStart both call this, so the state is refreshed each time the screen comes back.
        if (AppUtils.isNetworkAvailable(this)) {
            offlineText.setVisibility(View.INVISIBLE);
            offlineIcon.setVisibility(View.INVISIBLE);
        }
        else {
            offlineText.setVisibility(View.VISIBLE);
            offlineIcon.setVisibility(View.VISIBLE);
        }
    }

    public final void updateFilterIcon() {
        // The drawable reflects the static filtersChanged flag, not the contents of either filter
        // object.
        if (filtersChanged) {
            filterButton.setBackground(getResources().getDrawable(R.drawable.ic_filter_selected));
        }
        else {
            filterButton.setBackground(getResources().getDrawable(R.drawable.ic_filter));
        }
    }

    /**
     * Always styles the first tab as the selected one: white icon and box text color, with a black
     * icon and tab text color on the second tab. No branch here styles the second tab as selected.
     */
    public final void updateTabColors() {
        firstTabIcon.setBackgroundResource(R.drawable.all_white);
        secondTabIcon.setBackgroundResource(R.drawable.active_black);

        firstTabButton.setTextColor(getResources().getColor(R.color.colorBnTextOnBox));
        secondTabButton.setTextColor(getResources().getColor(R.color.colorTabText));
    }

    /**
     * Hides the empty-state icon, text and retry button but leaves emptyContainer as it is.
     * showEmptyState is what makes that container visible.
     */
    public final void showResults() {
        emptyIcon.setVisibility(View.INVISIBLE);
        emptyText.setVisibility(View.INVISIBLE);
        retryButton.setVisibility(View.INVISIBLE);

        auctionsList.setVisibility(View.VISIBLE);
    }

    /**
     * retryButton is not touched here, so it keeps whatever visibility it had.
     */
    public final void showEmptyState() {
        emptyContainer.setVisibility(View.VISIBLE);
        emptyIcon.setVisibility(View.VISIBLE);
        emptyText.setVisibility(View.VISIBLE);
        auctionsList.setVisibility(View.INVISIBLE);
    }

    /**
     * Hides the progress bar and the error container, and shows the loading container together
     * with the list.
     */
    public final void showList() {
        progressBar.setVisibility(View.INVISIBLE);
        errorContainer.setVisibility(View.INVISIBLE);

        loadingContainer.setVisibility(View.VISIBLE);
        auctionsList.setVisibility(View.VISIBLE);
    }

    /**
     * Static so the text watcher can call it without holding the activity. It needs auctionsList
     * to have been set by an onCreate and searchText to be non-null. Every call reloads the list.
     */
    public static void applySearch(CharSequence searchText) {
        // This changes the shared static filters, so the text also applies to later searchFilters
        // loads in onStart.
        searchFilters.setSearchInput(searchText.toString());
        Log.d("globalSearch", "SearchInput: " + searchFilters.getSearchInput());
        // openpage with filters
        AdvertActions.loadAuctions(auctionsList.getContext(), auctionsList, searchFilters, false);
    }

    public final void resetListLayout() {
        ConstraintSet constraintSet = new ConstraintSet();
        // clone copies the current constraints of listContainer's children, so only the four
        // anchors of the list set below change. applyTo then writes the set back.
        constraintSet.clone(listContainer);
        // Left to listContainer's left, right to its right, top to headerDivider's bottom and
        // bottom to footerContainer's top. The last argument is 0 each time.
        constraintSet.connect(auctionsList.getId(), ConstraintSet.LEFT, listContainer.getId(), ConstraintSet.LEFT, 0);
        constraintSet.connect(auctionsList.getId(), ConstraintSet.RIGHT, listContainer.getId(), ConstraintSet.RIGHT, 0);
        constraintSet.connect(auctionsList.getId(), ConstraintSet.TOP, headerDivider.getId(), ConstraintSet.BOTTOM, 0);
        constraintSet.connect(auctionsList.getId(), ConstraintSet.BOTTOM, footerContainer.getId(), ConstraintSet.TOP, 0);
        constraintSet.applyTo(listContainer);
    }

    /**
     * With applySearch true, it ends by calling applySearch with an empty string. That stores ""
     * rather than null as the search text and reloads the list.
     */
    public final void dismissSearch(boolean applySearch) {
        searchActive = true;

        // reset list layout
        resetListLayout();

        // hide keyboard
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // getCurrentFocus returns null when no view has focus; in that case the keyboard is left
        // alone.
        View view = getCurrentFocus();
        if (view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }

        // apply search
        if (applySearch) {
            applySearch("");
        }
    }

    /**
     * Static, so it can run without an activity. It does not reload the list itself; the next
     * onStart loads with the fresh searchFilters unless loading is set.
     */
    public static void resetFilters() {
        filtersChanged = false;
        searchFilters = new FiltersDataAuctions(AppConstants.getDeviceId(), null, null, null, null);
        chosenFilters = new FiltersDataAuctions(AppConstants.getDeviceId(), "chosen", null, null, null);
    }

    /**
     * Sets the text to null without reloading, whereas applySearch stores a string and reloads.
     */
    public final void clearSearch() {
        searchFilters.setSearchInput(null);
    }
}
