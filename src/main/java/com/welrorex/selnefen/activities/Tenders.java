/*
 * Drives the tenders and qualifications list screen. onCreate binds the views, reads the activity
 * type and procurement type from the intent, points the current filter objects at the matching
 * defaults and starts the first advert load into the list. onStart repeats that selection and
 * reloads, using the "chosen" filter copy when usingSavedFilters is set and the current defaults
 * otherwise, unless reloadPending suppresses the load. Much of the state is static (activityType,
 * the filter objects, filterChangedFlags and tendersList), so it outlives a single activity
 * instance and can be used by the static applySearch and selectFilters. The visibility helpers
 * switch the screen between the list, the empty state and the placeholder.
 */
package com.welrorex.selnefen.activities;

import app.listeners.SearchTextWatcher;
import app.listeners.TendersScreenClickListener;
import app.listeners.UpdateDialogFragment;
import app.listeners.UpdateDialogListener;

import app.tenders.list.ActionClickListener;
import app.tenders.list.ToggleOptionButton;

import app.advert.AdvertActions;

import app.util.AppConstants;
import app.util.AppUtils;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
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
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welrorex.selnefen.R;
import com.welrorex.selnefen.models.FiltersDataQualifications;
import com.welrorex.selnefen.models.FiltersDataTenders;
import com.welrorex.selnefen.utils.ResourceUtil;

import ui.ActivityContext;

import java.util.HashMap;

import androidx.constraintlayout.widget.ConstraintSet;

public class Tenders extends ActivityContext implements UpdateDialogListener {

    /**
     * Lowercase intent value. Any value other than "materials" maps procurementType to "Services",
     * so "services" and any unexpected string both give "Services".
     */
    public String procurementTypeKey = "materials";
    public String procurementType = "Materials";
    /**
     * Static, so it keeps its last value across instances. onCreate overwrites it only when the
     * "typeOfActivity" extra is present.
     */
    public static String activityType = "tenders";
    /**
     * Static so applySearch can reach it without an instance. Each onCreate and onStart point it
     * at that activity's list, so it follows the screen in front.
     */
    public static RecyclerView tendersList;
    public TextView titleText;
    public ImageButton backButton;
    public ImageButton filterToggleButton;
    public ConstraintLayout listContainer;
    public ImageButton clearSearchButton;
    public ImageView languageFlag;

    public Guideline guideline;
    public ImageView materialsTabIcon;
    public ImageView servicesTabIcon;
    public Button materialsTabButton;
    public Button servicesTabButton;
    public EditText searchField;
    public Button firstOptionButton;
    public Button secondOptionButton;
    public Button auctionsButton;
    public Button thirdOptionButton;
    public Button fourthOptionButton;
    public ConstraintLayout rootLayout;

    public ToggleOptionButton tendersTabView;
    public ToggleOptionButton qualificationsTabView;
    public ToggleOptionButton bottomTabView;
    public ConstraintLayout bottomLayout;
    public View anchorView;
    /**
     * Reset to false in onCreate. When it is true, onStart reloads with the chosen filter copies
     * instead of the current defaults.
     */
    public Boolean usingSavedFilters = false;

    public DrawerLayout drawerLayout;
    public ConstraintLayout emptyStateLayout;
    public Button retryButton;
    public ImageView emptyStateIcon;
    public TextView emptyStateText;

    public ProgressBar progressBar;
    public ConstraintLayout placeholderLayout;
    public TextView hintText;
    public ImageView hintIcon;

    /**
     * One dialog instance shared by every Tenders instance; the update check in onCreate dismisses
     * and re-adds it.
     */
    public static final UpdateDialogFragment appUpdateDialog = new UpdateDialogFragment();

    /**
     * When true, onStart skips its advert load. Both onStart and applySearch set it back to false
     * afterwards, so each time it is set it suppresses at most one load.
     */
    public static boolean reloadPending = false;
    /**
     * Built once at class load with the device id and every filter left null. selectFilters
     * replaces these objects with fresh ones, and updateFilterOptions makes the current filters
     * refer to these same objects, so edits made through the current filters land in the defaults.
     */
    public static FiltersDataTenders defaultTendersMaterials = new FiltersDataTenders(AppConstants.getDeviceId(), "Materials", null, null, null, null, null, null, null);
    public static FiltersDataTenders defaultTendersServices = new FiltersDataTenders(AppConstants.getDeviceId(), "Services", null, null, null, null, null, null, null);
    public static FiltersDataQualifications defaultQualificationsMaterials = new FiltersDataQualifications(AppConstants.getDeviceId(), "Materials", null, null, null, null, null, null, null, null);
    public static FiltersDataQualifications defaultQualificationsServices = new FiltersDataQualifications(AppConstants.getDeviceId(), "Services", null, null, null, null, null, null, null, null);
    /**
     * These are aliases of one of the defaults, chosen by updateFilterOptions. They must be set
     * before onStart or applySearch dereference them.
     */
    public static FiltersDataTenders currentTendersFilters;
    public static FiltersDataQualifications currentQualificationsFilters;
    /**
     * These are built with "chosen" as the last constructor argument, and the loaders receive them
     * together with true instead of false.
     */
    public static FiltersDataTenders chosenTendersFilters;
    public static FiltersDataQualifications chosenQualificationsFilters;
    /**
     * The keys are the activity type followed by the procurement type, for example
     * "qualificationsServices". A true value turns the filter icon red, enables
     * restoreChosenFilters and hides the retry button. Lookups must use one of these four keys,
     * because get returns null for any other key and unboxing that null in an if statement throws.
     */
    public static final HashMap<String,Boolean> filterChangedFlags = new HashMap<String,Boolean>() {
        {
            put("tenders".concat("Materials"), false);
            put("tenders".concat("Services"), false);
            put("qualifications".concat("Materials"), false);
            put("qualifications".concat("Services"), false);
        }
    };
    /**
     * collapseSearch acts only while this is false, but closeSearch always acts.
     */
    public boolean searchClosed = true;
    /**
     * Counts presses of the back button starting from 1. onCreate and onStart reset it, so the
     * count starts again each time the screen returns.
     */
    static public int backPressCount = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_tenders_ver2);

        languageFlag = findViewById(R.id.languageFlag);

        // The static list is reassigned here, so applySearch works on this instance's view.
        tendersList = findViewById(R.id.tendersList);
        tendersList.setHasFixedSize(true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        tendersList.setLayoutManager(layoutManager);

        // GUI controls area
        rootLayout = findViewById(R.id.tendersLayout_v2);
        listContainer = findViewById(R.id.tendersListConstraintLayout);
        searchField = findViewById(R.id.searchField);
        guideline = findViewById(R.id.guideline30_v2);
        anchorView = findViewById(R.id.anchor_view);
        bottomLayout = findViewById(R.id.bottomLayout_v2);
        backButton = findViewById(R.id.backButtonTenders);
        clearSearchButton = findViewById(R.id.clearSearchButton);
        materialsTabButton = findViewById(R.id.materialsTabButton);
        servicesTabButton = findViewById(R.id.servicesTabButton);
        titleText = findViewById(R.id.titleText);
        titleText.setText(R.string.tenders);
        materialsTabIcon = findViewById(R.id.materialsTabIcon);
        servicesTabIcon = findViewById(R.id.servicesTabIcon);

        Button filterButton = findViewById(R.id.filterButton);
        // The filter button in this layout stays hidden on this screen; filterToggleButton is used
        // instead.
        filterButton.setVisibility(View.INVISIBLE);
        firstOptionButton = findViewById(R.id.firstOptionButton);
        secondOptionButton = findViewById(R.id.secondOptionButton);
        auctionsButton = findViewById(R.id.auctionsButton);
        thirdOptionButton = findViewById(R.id.thirdOptionButton);
        fourthOptionButton = findViewById(R.id.fourthOptionButton);
        filterToggleButton = findViewById(R.id.filterToggleButton);

        int textColor = getResources().getColor(R.color.tender_descr_text);

        // The three tab views are switched with activate and deactivate below so that exactly one
        // is active for the current activity type.
        tendersTabView = new ToggleOptionButton(this, R.id.selectTendersOption, Color.WHITE, textColor, R.drawable.tenders_off, R.drawable.tenders_on, 1);
        qualificationsTabView = new ToggleOptionButton(this, R.id.selectQualificationsOption, Color.WHITE, textColor, R.drawable.qualifications_off, R.drawable.qualifications_on, 1);
        bottomTabView = new ToggleOptionButton(this, R.id.selectBottomTab, Color.WHITE, textColor, R.drawable.bottom_off, R.drawable.bottom_on, 1);

        drawerLayout = findViewById(R.id.drawerLayout);

        emptyStateLayout = findViewById(R.id.emptyStateLayout);
        retryButton = findViewById(R.id.retryButton);
        emptyStateIcon = findViewById(R.id.emptyStateIcon);
        emptyStateText = findViewById(R.id.emptyState_text);

        progressBar = findViewById(R.id.progressBar);
        placeholderLayout = findViewById(R.id.placeholderLayout);

        hintIcon = findViewById(R.id.hintIcon);
        hintText = findViewById(R.id.hintText);

        //End GUI controls area

        updateTabColors();
        // Called before any data arrives, so the empty state, retry button and placeholder start
        // hidden.
        showList();

        // A language outside the four cases leaves the flag with the background set in the layout.
        switch (AppUtils.getLanguage())
        {
            case "en":
                languageFlag.setBackgroundResource(R.drawable.en);
                break;
            case "ru":
                languageFlag.setBackgroundResource(R.drawable.ru);
                break;
            case "sr":
                languageFlag.setBackgroundResource(R.drawable.sr);
                break;
            case "srLa":
                languageFlag.setBackgroundResource(R.drawable.srla);
                break;
        }

        // These statics may still hold values from an earlier instance, so a fresh screen starts
        // with the current filters, loads enabled and the back count reset.
        usingSavedFilters = false;
        reloadPending = false;
        backPressCount = 1;

        // Without the extra, activityType keeps its previous static value, the title stays
        // "tenders" and the tabs are not toggled here.
        if (getIntent().getStringExtra("typeOfActivity") != null) {
            activityType = getIntent().getStringExtra("typeOfActivity");
            if (activityType.equals("qualifications"))
            {
                titleText.setText(R.string.qualifications);
                tendersTabView.deactivate();
                qualificationsTabView.activate();
                bottomTabView.deactivate();
            }
            else if (activityType.equals("tenders"))
            {
                titleText.setText(R.string.tenders);
                tendersTabView.activate();
                qualificationsTabView.deactivate();
                bottomTabView.deactivate();
            }
        }

        updateHintVisibility();

        if (getIntent().getStringExtra("typeOfTenders") != null) {
            procurementTypeKey = getIntent().getStringExtra("typeOfTenders");
        }

        // For example, the extra "services" or any other value besides "materials" gives
        // "Services".
        procurementType = procurementTypeKey.equals("materials") ? "Materials" : "Services";

        Log.d("ListTenders", "typeOfActivity: " + activityType + " typeOfTenders: " + procurementTypeKey);

        // This must run before the loads below, because it sets the current filter objects they
        // read.
        updateFilterOptions();

        // The chosen copies start empty for this procurement type. restoreChosenFilters later
        // fills them from the current filters if those were changed.
        chosenTendersFilters = new FiltersDataTenders(AppConstants.getDeviceId(), procurementType, null, null, null, null, null, null, "chosen");
        chosenQualificationsFilters = new FiltersDataQualifications(AppConstants.getDeviceId(), procurementType, null, null, null, null, null, null, null,"chosen");

        updateFilterButton();

        // First loading list of adverts
        if (activityType.equals("tenders"))
        {
            showList();
            // This load uses the current filters with false. onStart runs next and, since
            // reloadPending was just cleared, it issues its own load as well.
            AdvertActions.loadTenderAdverts(this, tendersList, currentTendersFilters, false );
        }
        else if (activityType.equals("qualifications"))
        {
            showList();
            AdvertActions.loadQualificationAdverts(this, tendersList, currentQualificationsFilters, false);
        }

        // Each TendersScreenClickListener takes an action code that selects its behaviour, so changing
        // a number here changes what the button does.
        backButton.setOnClickListener(new TendersScreenClickListener(this,0));

        filterToggleButton.setOnClickListener(new TendersScreenClickListener(this,7));

        firstOptionButton.setOnClickListener(new TendersScreenClickListener(this,8));
        secondOptionButton.setOnClickListener(new TendersScreenClickListener(this,9));
        // Auctions is opened through ActionClickListener with the target activity class instead of
        // an action code.
        auctionsButton.setOnClickListener(new ActionClickListener(this, Auctions.class, this));

        thirdOptionButton.setOnClickListener(new TendersScreenClickListener(this,10));
        fourthOptionButton.setOnClickListener(new TendersScreenClickListener(this,11));

        materialsTabButton.setOnClickListener(new TendersScreenClickListener(this,12));
        servicesTabButton.setOnClickListener(new TendersScreenClickListener(this,1));

        tendersTabView.setOnClickListener(new TendersScreenClickListener(this,2));
        qualificationsTabView.setOnClickListener(new TendersScreenClickListener(this,3));
        bottomTabView.setOnClickListener(new TendersScreenClickListener(this,4));

        clearSearchButton.setOnClickListener(new TendersScreenClickListener(this,5));

        searchField.addTextChangedListener(new SearchTextWatcher(1));
        retryButton.setOnClickListener(new TendersScreenClickListener(this,6));

        searchClosed = true;   //Searching is closed at the beginning

        // Search if there is update for app and call dialog if there is
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(ResourceUtil.instance);
        // An update dialog is shown only when "IsUpdateAvailable" is true and "Ignore" is false;
        // both default to false.
        boolean isAvailable = preferences.getBoolean("IsUpdateAvailable", false);
        boolean ignore = preferences.getBoolean("Ignore", false);

        if(isAvailable && !ignore ) {
                // The same static dialog instance is reused by every activity that reaches this
                // point, so it is first dismissed from the screen that showed it last. It is added
                // under the tag "update app dialog".
                UpdateDialogFragment dialog = appUpdateDialog;
                dialog.dismissInternal(false, false);
                FragmentManager fm = getSupportFragmentManager();
                // Clearing dismissed and setting shownByMe before the add marks the fragment as
                // showing, as DialogFragment.show does.
                dialog.dismissed = false;
                dialog.shownByMe = true;
                BackStackRecord transaction = new BackStackRecord(fm);
                transaction.reorderingAllowed = true;
                transaction.doAddOp(0, dialog, "update app dialog", 1);
                transaction.commitInternal(false, true);
        }

    }

    @Override
    public void onStart() {

        super.onStart();
        // Another Tenders instance may have replaced the static list since onCreate, so it is
        // pointed back at this screen's view.
        tendersList = findViewById(R.id.tendersList);
        // Set procurement type
        procurementType = procurementTypeKey.equals("materials") ? "Materials" : "Services";

        updateHintVisibility();
        // This resets the current filters to the default objects for the procurement type, which
        // may have changed while the screen was away.
        updateFilterOptions();
        showList();

        backPressCount = 1;
        Log.d("filtersButton", "Prosao onStart");

        // The saved locale is applied on every start, so a language changed elsewhere takes effect
        // when the screen returns.
        AppUtils.applySavedLocale(Tenders.this);

        if (activityType.equals("tenders")) {
            tendersTabView.activate();
            qualificationsTabView.deactivate();
            bottomTabView.deactivate();

            if (usingSavedFilters)
            {
                // The current filters are copied into the chosen ones only when the flag for this
                // type pair is set. Otherwise the previous chosen objects are loaded.
                restoreChosenFilters();

                showList();

                if (!reloadPending)
                    AdvertActions.loadTenderAdverts(this, tendersList, chosenTendersFilters,true);
            }
            else
            {
                updateTabColors();
                // This clears the list marker that the chosen copies carry as "chosen" before the
                // current filters are loaded.
                currentTendersFilters.setTendersList(null);

                showList();

                if (!reloadPending)
                    AdvertActions.loadTenderAdverts(this, tendersList, currentTendersFilters, false);
            }
        }
        else
        {
            titleText.setText(R.string.qualifications);
            tendersTabView.deactivate();
            qualificationsTabView.activate();
            bottomTabView.deactivate();

            if (usingSavedFilters)
            {
                restoreChosenFilters();

                showList();

                if (!reloadPending)
                    AdvertActions.loadQualificationAdverts(this, tendersList, chosenQualificationsFilters, true);
            }
            else
            {
                updateTabColors();
                currentQualificationsFilters.setQualificationsList(null);

                showList();

                if (!reloadPending)
                    AdvertActions.loadQualificationAdverts(this, tendersList, currentQualificationsFilters, false);
            }
        }

        // The flag is cleared after the check, so it suppresses only this one load.
        reloadPending=false;

        updateFilterButton();

    }

    /**
     * The offline hint is shown when no network is available and hidden otherwise.
     */
    public final void updateHintVisibility()
    {
        if (AppUtils.isNetworkAvailable(this))
        {
            hintText.setVisibility(View.INVISIBLE);
            hintIcon.setVisibility(View.INVISIBLE);
        }
        else
        {
            hintText.setVisibility(View.VISIBLE);
            hintIcon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Materials is styled as selected and Services as normal whatever procurementType holds.
     */
    public final void updateTabColors()
    {
        materialsTabIcon.setBackgroundResource(R.drawable.ic_t1_materials_v3);
        servicesTabIcon.setBackgroundResource(R.drawable.ic_t3_services_v3);
        materialsTabButton.setTextColor(getResources().getColor(R.color.tab_text_sel));
        servicesTabButton.setTextColor(getResources().getColor(R.color.tab_text_normal));
    }

    /**
     * This nulls the search text in the filter for the active type but does not reload the list.
     * An unknown activityType changes nothing.
     */
    public final void clearSearchQuery()
    {
        if (activityType.equals("tenders"))
            currentTendersFilters.setSearchInput(null);
        else if (activityType.equals("qualifications"))
            currentQualificationsFilters.setSearchInput(null);
    }

    /**
     * Starts from rootLayout's constraints, rewires all four sides of the list to rootLayout,
     * anchorView and bottomLayout, and applies the result to rootLayout.
     */
    public final void applySearchBarLayout() {
        ConstraintSet constraintSet = new ConstraintSet();

        constraintSet.clone(rootLayout);
         constraintSet.connect(tendersList.getId(), ConstraintSet.LEFT, rootLayout.getId(), ConstraintSet.LEFT, 0);
         constraintSet.connect(tendersList.getId(), ConstraintSet.RIGHT, rootLayout.getId(), ConstraintSet.RIGHT, 0);
         constraintSet.connect(tendersList.getId(), ConstraintSet.TOP, anchorView.getId(), ConstraintSet.BOTTOM, 0);
         constraintSet.connect(tendersList.getId(), ConstraintSet.BOTTOM, bottomLayout.getId(), ConstraintSet.TOP, 0);
         constraintSet.applyTo(rootLayout);
    }

    /**
     * Unlike collapseSearch, this runs even when search is already closed. With clearQuery set,
     * applySearch("") stores an empty string rather than null and reloads immediately.
     */
    public final void closeSearch(boolean clearQuery)
    {
        searchClosed = true;

        applySearchBarLayout();

        InputMethodManager inputManager = (InputMethodManager)
                getSystemService(INPUT_METHOD_SERVICE);

        View currentFocusedView = getCurrentFocus();
        // The keyboard is hidden only if some view has focus, because the window token is taken
        // from that view.
        if (currentFocusedView != null) {
            inputManager.hideSoftInputFromWindow(currentFocusedView.getWindowToken(), 0);
        }

        if (clearQuery)
            applySearch("");
    }

    public final void collapseSearch()
    {
        if (!searchClosed)
        {
            searchClosed = true;

            applySearchBarLayout();

            InputMethodManager inputManager = (InputMethodManager)
                    getSystemService(INPUT_METHOD_SERVICE);

            View currentFocusedView = getCurrentFocus();
            if (currentFocusedView != null) {
                inputManager.hideSoftInputFromWindow(currentFocusedView.getWindowToken(), 0);
            }
        }
    }

    /**
     * The copy constructor builds a new object, so later edits to the current filters do not reach
     * the chosen ones. When the flag is false, the chosen object keeps whatever onCreate or
     * selectFilters last assigned.
     */
    public final void restoreChosenFilters()
    {
        if (activityType.equalsIgnoreCase("tenders") && filterChangedFlags.get(activityType.concat(procurementType))) {
            chosenTendersFilters = new FiltersDataTenders(currentTendersFilters);
            chosenTendersFilters.setTendersList("chosen");
            // Returning here skips the qualifications check, so at most one chosen object is
            // rebuilt per call.
            return;
        }
        if (activityType.equalsIgnoreCase("qualifications") && filterChangedFlags.get(activityType.concat(procurementType))) {
            chosenQualificationsFilters = new FiltersDataQualifications(currentQualificationsFilters);
            chosenQualificationsFilters.setQualificationsList("chosen");
        }
    }

    public final void updateFilterButton() {
        // For example, with activityType "tenders" and procurementType "Materials", the key is
        // "tendersMaterials"; true gives the red icon.
        if (filterChangedFlags.get(activityType.concat(procurementType))) {
            filterToggleButton.setBackground(getResources().getDrawable(R.drawable.ic_red_filter));
        } else {
            filterToggleButton.setBackground(getResources().getDrawable(R.drawable.ic_filter));
        }
    }

    // Shows the empty state; the retry button only when no filters are applied
    public final void showEmptyStateFor(String typeOfActivity, String procurementType) {
        // The flag is read from the arguments, not from the fields. For qualifications and
        // Services with the flag false, the empty state shows together with the retry button.
        if (!filterChangedFlags.get(typeOfActivity.concat(procurementType))) {
            showEmptyState();
            retryButton.setVisibility(View.VISIBLE);
            return;
        }
        showEmptyState();
    }

    @Override
    public void onBackPressed() {
        // The comparison uses the value before the increment. Starting from 1, the first three
        // presses see 1, 2 and 3 and do nothing, while the fourth sees 4 and closes the whole
        // task. The default back action is never invoked.
        if (backPressCount++>=4)
            finishAffinity();
    }

    /**
     * The defaults are assigned by reference, not copied. If procurementType is neither value, the
     * current filters keep their previous objects.
     */
    public final void updateFilterOptions() {
        if (procurementType.equals("Materials")) {
            currentTendersFilters = defaultTendersMaterials;
            currentQualificationsFilters = defaultQualificationsMaterials;
        } else if (procurementType.equals("Services")) {
            currentTendersFilters = defaultTendersServices;
            currentQualificationsFilters = defaultQualificationsServices;
        }

        Log.d("testFilters", "type: " + activityType + " procurementType: " + procurementType);
        Log.d("testFilters", "tendersOptions: " + currentTendersFilters.toString());
        Log.d("testFilters", "qualificationsOptions: " + currentQualificationsFilters.toString());
    }

    /**
     * The retry button is hidden too, so it reappears only through showEmptyStateFor.
     */
    public final void showList() {
        emptyStateLayout.setVisibility(View.INVISIBLE);
        emptyStateIcon.setVisibility(View.INVISIBLE);
        emptyStateText.setVisibility(View.INVISIBLE);
        retryButton.setVisibility(View.INVISIBLE);
        placeholderLayout.setVisibility(View.INVISIBLE);
        tendersList.setVisibility(View.VISIBLE);
    }

    /**
     * The progress bar and placeholder are hidden, and the list and its container are shown.
     */
    public final void hideProgress() {
        progressBar.setVisibility(View.INVISIBLE);
        placeholderLayout.setVisibility(View.INVISIBLE);
        listContainer.setVisibility(View.VISIBLE);
        tendersList.setVisibility(View.VISIBLE);
    }

    /**
     * The retry button's visibility is left unchanged here; showEmptyStateFor decides it.
     */
    public final void showEmptyState() {
        emptyStateLayout.setVisibility(View.VISIBLE);
        emptyStateIcon.setVisibility(View.VISIBLE);
        emptyStateText.setVisibility(View.VISIBLE);
        tendersList.setVisibility(View.INVISIBLE);
        placeholderLayout.setVisibility(View.INVISIBLE);
    }

    /**
     * This method is static so the search watcher can call it, and it takes its context from the
     * static list's view. For example, typing "abc" on the tenders screen stores "abc" as the
     * search input and reloads with false.
     */
    public static void applySearch(CharSequence searchText) {
        reloadPending=false;
        if (activityType.equals("tenders"))
        {
            currentTendersFilters.setSearchInput(searchText.toString());

            AdvertActions.loadTenderAdverts(tendersList.getContext(), tendersList, currentTendersFilters, false);
        }
        else if (activityType.equals("qualifications"))
        {
            currentQualificationsFilters.setSearchInput(searchText.toString());

            AdvertActions.loadQualificationAdverts(tendersList.getContext(), tendersList, currentQualificationsFilters, false);
        }
    }


    /**
     * This resets the default filter and the changed flag for one type pair and empties the chosen
     * copy. The current filters still refer to the replaced default object until
     * updateFilterOptions runs again, as it does in onStart.
     */
    public static void selectFilters(String typeOfActivity, String procurementType) {

        if (typeOfActivity.equals("tenders")) {
            if (procurementType.equals("Materials")) {
                defaultTendersMaterials = new FiltersDataTenders(AppConstants.getDeviceId(), "Materials", null, null, null, null, null, null, null);
                filterChangedFlags.put("tenders".concat("Materials"), false);
            }
            else {
                defaultTendersServices = new FiltersDataTenders(AppConstants.getDeviceId(),"Services", null, null, null, null, null, null, null);
                filterChangedFlags.put("tenders".concat("Services"), false);
            }

            chosenTendersFilters = new FiltersDataTenders(AppConstants.getDeviceId(), procurementType, null, null, null, null, null, null, "chosen");

        }
        else {
            if (procurementType.equals("Materials")) {
                defaultQualificationsMaterials = new FiltersDataQualifications(AppConstants.getDeviceId(), "Materials", null, null, null, null, null, null, null, null);
                filterChangedFlags.put("qualifications".concat("Materials"), false);
             }
            else {
                defaultQualificationsServices = new FiltersDataQualifications(AppConstants.getDeviceId(), "Services", null, null, null, null, null, null, null, null);
                filterChangedFlags.put("qualifications".concat("Services"), false);
            }

            chosenQualificationsFilters = new FiltersDataQualifications(AppConstants.getDeviceId(), procurementType, null, null,null, null, null, null, null, "chosen");

         }

    }

}
