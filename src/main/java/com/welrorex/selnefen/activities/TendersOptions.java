/*
 * Shows and stores the filter and sort options for either tenders or qualifications, chosen by the
 * "tendersType" intent extra. onCreate reads two options objects from the intent, builds the
 * category tabs and ten sort toggles, and wires each button to a listener with its own action
 * code. It then fills the screen from the intent when the network is available, or asks
 * DatabaseHolder to load options otherwise. showTenderOptions and showQualificationOptions store
 * location, category, orderer and status lists in static maps keyed by type, tab and kind, then
 * highlight one sort toggle. Because the maps are static, lists stored by one instance stay
 * readable by later instances.
 */
package com.welrorex.selnefen.activities;

import app.listeners.TendersOptionsClickListener;
import app.listeners.TendersOptionsGroupClickListener;
import app.listeners.TenderTabsActivity;

import app.tenders.list.ActionClickListener;
import app.tenders.list.ToggleOptionButton;

import app.util.AppUtils;

import dialogs.DialogUtils;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.welrorex.selnefen.R;
import com.welrorex.selnefen.db.DatabaseHolder;
import com.welrorex.selnefen.models.OptionsQualifications;
import com.welrorex.selnefen.models.OptionsTenders;
import com.welrorex.selnefen.utils.ResourceUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class TendersOptions extends TenderTabsActivity {

    public ImageButton backButton;
    /**
     * Static, so it outlives each activity instance. Keys join type, tab and kind, e.g.
     * "tendersMaterialslocation". putOptionList never stores null, so a null from get only means
     * the key is absent.
     */
    public static final HashMap optionsListsByKey = new HashMap<>();
    /**
     * Keys join type and tab only, e.g. "qualificationsServices". putStatusList stores an empty
     * list instead of null.
     */
    public static final HashMap statusListsByKey = new HashMap();
    /**
     * Starts as "Materials" to match the Materials tab that onCreate shows as selected.
     * getSavedDate compares it case-sensitively with "Materials" and "Services", and any other
     * value, such as "All", yields no saved date.
     */
    public String selectedTab = "Materials";
    /**
     * Replaced in onCreate by the intent extra. The code here branches on "tenders" and
     * "qualifications"; any other value fills the qualification fields but loads nothing.
     */
    public String tendersType = "tenders";
    /**
     * Static flag that onCreate resets to false each time the screen is built.
     */
    public static boolean pendingReload = false;

    public static HashMap notificationsMap;

    static {
        notificationsMap = new HashMap<>();
    }

    public Button resetButton;
    public Button settingsButton;
    public Button ordersButton;
    public Button bidsButton;
    public Button awardsButton;
    public Button noticesButton;
    public Button deadlinesButton;
    public TextView titleView;

    public Button startDateButton;
    public Button endDateButton;
    public ToggleOptionButton allTab;
    public ToggleOptionButton materialsTab;
    public ToggleOptionButton servicesTab;
    /**
     * Although named as status filters, these ten toggles are bound to the sort buttons:
     * chronological, reverse, number, name, buyers and locations, each in ascending and descending
     * form. The show methods select one of them from the sort fields.
     */
    public ToggleOptionButton statusFilterOne;
    public ToggleOptionButton statusFilterTwo;
    public ToggleOptionButton statusFilterThree;
    public ToggleOptionButton statusFilterFour;
    public ToggleOptionButton statusFilterFive;
    public ToggleOptionButton statusFilterSix;
    public ToggleOptionButton statusFilterSeven;
    public ToggleOptionButton statusFilterEight;
    public ToggleOptionButton statusFilterNine;
    public ToggleOptionButton statusFilterTen;
    public Button applyFiltersButton;
    public TextView locationCountView;
    public TextView categoryCountView;
    public TextView orderedCountView;
    public String startDate;
    public String endDate;

    /**
     * Only the pair matching tendersType is filled from the intent. The other pair stays null and
     * is never read for that type.
     */
    public OptionsTenders tenderMaterialsOptions;
    public OptionsTenders tenderServicesOptions;
    public OptionsQualifications qualificationMaterialsOptions;
    public OptionsQualifications qualificationServicesOptions;
    /**
     * The ten sort toggles as one group. clearSelections walks it, so it must be built before
     * either show method runs.
     */
    public ToggleOptionButton[] allFilters;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tenders_options);
        this.context = this;
        // Any value other than "tenders" sends the two options extras into the qualification
        // fields.
        this.tendersType = getIntent().getStringExtra("tendersType");
        if (this.tendersType.equals("tenders")) {
            // Both types use the same extra keys; only the target fields differ.
            this.tenderMaterialsOptions = getIntent().getParcelableExtra("optionsMaterials");
            this.tenderServicesOptions = getIntent().getParcelableExtra("optionsServices");
        } else {
            this.qualificationMaterialsOptions = getIntent().getParcelableExtra("optionsMaterials");
            this.qualificationServicesOptions = getIntent().getParcelableExtra("optionsServices");
        }
        Log.d("dbOptions", "tendersType: " + this.tendersType);
        if (tenderMaterialsOptions != null) {
            Log.d("dbOptions", tenderMaterialsOptions.toDebugString());
        }
        if (tenderServicesOptions != null) {
            Log.d("dbOptions", tenderServicesOptions.toDebugString());
        }
        if (qualificationMaterialsOptions != null) {
            Log.d("dbOptions", qualificationMaterialsOptions.toDetailedString());
        }
        if (qualificationServicesOptions != null) {
            Log.d("dbOptions", qualificationServicesOptions.toDetailedString());
        }

        setupTabs("settings");
        this.backButton = findViewById(R.id.imageButton_back);
        this.backButton.setBackgroundResource(R.drawable.back_options);
        // INVISIBLE hides the share button but keeps its space in the layout, so the title does
        // not shift.
        findViewById(R.id.imageButton_share).setVisibility(View.INVISIBLE);
        this.titleView = findViewById(R.id.imageButton_titles);
        // A type other than the two known ones keeps the title from the layout.
        if (this.tendersType.equals("tenders")) {
            this.titleView.setText(R.string.tab_tenders);
        } else if (this.tendersType.equals("qualifications")) {
            this.titleView.setText(R.string.tab_Qualifications);
        }
        this.resetButton = findViewById(R.id.resetOptions);
        this.bidsButton = findViewById(R.id.buttonBids);
        this.awardsButton = findViewById(R.id.buttonAwards);
        this.noticesButton = findViewById(R.id.buttonNoticies);
        this.deadlinesButton = findViewById(R.id.buttonDeadlines);
        this.settingsButton = findViewById(R.id.settingsOptions);
        this.ordersButton = findViewById(R.id.buttonOrders);
        this.endDateButton = findViewById(R.id.endDate);
        this.startDateButton = findViewById(R.id.startDate);
        // Category tabs switch between colorOffContent and colorOnContent, and sort toggles switch
        // between colorOffContent and colorOnBottom. The tabs pass 1 as the last argument and the
        // sort toggles pass 2.
        int colorOffContent = getResources().getColor(R.color.CategoryTabText);
        int colorOnContent = getResources().getColor(R.color.TendersBottomTabsBackground);
        int colorOnBottom = getResources().getColor(R.color.TendersBottomTabsText);
        this.allTab = new ToggleOptionButton(this, R.id.buttonAllItems2, colorOffContent, colorOnContent, R.drawable.buttons_all,  R.drawable.buttons_not_all, 1);
        this.materialsTab = new ToggleOptionButton(this, R.id.buttonMaterialsItems2, colorOffContent, colorOnContent, R.drawable.buttons_materials,  R.drawable.buttons_not_materials, 1);
        this.servicesTab = new ToggleOptionButton(this, R.id.buttonServicesItems2, colorOffContent, colorOnContent, R.drawable.buttons_services, R.drawable.buttons_not_services, 1);
        this.statusFilterOne = new ToggleOptionButton(this, R.id.buttonChronologicallyTenders, colorOffContent, colorOnBottom, R.drawable.blue_button_bg,  R.drawable.white_button_bg, 2);
        this.statusFilterTwo = new ToggleOptionButton(this, R.id.buttonReverseChronologicallyTenders, colorOffContent, colorOnBottom,  R.drawable.blue_button_bg,  R.drawable.white_button_bg, 2);
        this.statusFilterThree = new ToggleOptionButton(this, R.id.buttonNumberAscendingTenders, colorOffContent, colorOnBottom,  R.drawable.blue_button_bg,  R.drawable.white_button_bg, 2);
        this.statusFilterFour = new ToggleOptionButton(this, R.id.buttonNumberDescendingTenders, colorOffContent, colorOnBottom,  R.drawable.blue_button_bg,  R.drawable.white_button_bg, 2);
        this.statusFilterFive = new ToggleOptionButton(this, R.id.buttonNameAscendingTenders, colorOffContent, colorOnBottom,  R.drawable.blue_button_bg,  R.drawable.white_button_bg, 2);
        this.statusFilterSix = new ToggleOptionButton(this, R.id.buttonNameDescendingTenders, colorOffContent, colorOnBottom,  R.drawable.blue_button_bg, R.drawable.white_button_bg, 2);
        this.statusFilterSeven = new ToggleOptionButton(this, R.id.buttonBuyersAscendingTenders, colorOffContent, colorOnBottom,  R.drawable.blue_button_bg, R.drawable.white_button_bg, 2);
        this.statusFilterEight = new ToggleOptionButton(this, R.id.buttonBuyersDescendingTenders, colorOffContent, colorOnBottom, R.drawable.blue_button_bg, R.drawable.white_button_bg,2);
        this.statusFilterNine = new ToggleOptionButton(this, R.id.buttonLocationsAscendingTenders, colorOffContent, colorOnBottom,  R.drawable.blue_button_bg,  R.drawable.white_button_bg,2);
        this.statusFilterTen = new ToggleOptionButton(this, R.id.buttonLocationsDescendingTenders, colorOffContent, colorOnBottom,  R.drawable.blue_button_bg, R.drawable.white_button_bg, 2);
        this.applyFiltersButton = findViewById(R.id.buttonApplyFilters);
        this.locationCountView = findViewById(R.id.countLocations);
        this.categoryCountView = findViewById(R.id.countCategoryTenders);
        this.orderedCountView = findViewById(R.id.countOrderedTenders);
        pendingReload = false;
        // Runs while selectedTab is still "Materials", so the buttons show the Materials dates
        // from the intent options. Offline, they keep their layout text.
        updateDateButtons();
        // Each TendersOptionsClickListener differs only by its code: 0 back, 1 start date, 2 end
        // date, 3 apply, 4 reset, 5 deadlines, 6 orders, 7 bids, 8 awards, 9 notices.
        this.backButton.setOnClickListener(new TendersOptionsClickListener(this, 0));
        this.resetButton.setOnClickListener(new TendersOptionsClickListener(this, 4));
        this.settingsButton.setOnClickListener(new ActionClickListener(this, Settings.class, this));
        this.deadlinesButton.setOnClickListener(new TendersOptionsClickListener(this, 5));
        this.ordersButton.setOnClickListener(new TendersOptionsClickListener(this, 6));
        this.bidsButton.setOnClickListener(new TendersOptionsClickListener(this, 7));
        this.awardsButton.setOnClickListener(new TendersOptionsClickListener(this, 8));
        this.noticesButton.setOnClickListener(new TendersOptionsClickListener(this, 9));
        // The three tabs share one array, and each listener gets its tab's position in it: 0 all,
        // 1 materials, 2 services.
        ToggleOptionButton[] categoryTabButtons = new ToggleOptionButton[]{this.allTab, this.materialsTab, this.servicesTab};
        this.allTab.setOnClickListener(new TendersOptionsGroupClickListener(this, categoryTabButtons, 0));
        this.materialsTab.setOnClickListener(new TendersOptionsGroupClickListener(this, categoryTabButtons, 1));
        // Materials starts selected in both look and state, matching the default selectedTab.
        this.materialsTab.showSelected();
        this.materialsTab.setSelected(true);
        this.servicesTab.setOnClickListener(new TendersOptionsGroupClickListener(this, categoryTabButtons, 2));
        // Clears the date picks held in DialogUtils so the new screen starts with no dates chosen.
        DialogUtils.setDateFrom(null);
        DialogUtils.dateTo = null;
        this.startDateButton.setOnClickListener(new TendersOptionsClickListener(this, 1));
        this.endDateButton.setOnClickListener(new TendersOptionsClickListener(this, 2));
        // Built here, before the show calls below, because clearSelections iterates allFilters and
        // would fail on null. Each toggle gets the same array through setGroup.
        this.allFilters = new ToggleOptionButton[]{this.statusFilterOne, this.statusFilterTwo, this.statusFilterThree, this.statusFilterFour, this.statusFilterFive, this.statusFilterSix, this.statusFilterSeven, this.statusFilterEight, this.statusFilterNine, this.statusFilterTen};
        this.statusFilterOne.setGroup(this.allFilters);
        this.statusFilterTwo.setGroup(this.allFilters);
        this.statusFilterThree.setGroup(this.allFilters);
        this.statusFilterFour.setGroup(this.allFilters);
        this.statusFilterFive.setGroup(this.allFilters);
        this.statusFilterSix.setGroup(this.allFilters);
        this.statusFilterSeven.setGroup(this.allFilters);
        this.statusFilterEight.setGroup(this.allFilters);
        this.statusFilterNine.setGroup(this.allFilters);
        this.statusFilterTen.setGroup(this.allFilters);
        this.applyFiltersButton.setOnClickListener(new TendersOptionsClickListener(this, 3));
        // Online, the Materials options from the intent are shown directly. Offline,
        // DatabaseHolder is asked with the singular type name and the lower-cased tab, e.g.
        // "tender" and "materials".
        if (this.tendersType.equals("tenders")) {
            if (AppUtils.isNetworkAvailable(this)) {
                showTenderOptions(this.tenderMaterialsOptions);
            } else {
                DatabaseHolder.getInstance(ResourceUtil.instance).loadOptions(this, "tender", this.selectedTab.toLowerCase());
            }
        } else if (!this.tendersType.equals("qualifications")) {
        } else {
            if (AppUtils.isNetworkAvailable(this)) {
                showQualificationOptions(this.qualificationMaterialsOptions);
            } else {
                DatabaseHolder.getInstance(ResourceUtil.instance).loadOptions(this, "qualification", this.selectedTab.toLowerCase());
            }
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Counts are re-read from the static map every time the activity becomes visible, so lists
        // stored while another screen was on top are reflected.
        updateCounts();
    }

    public final void showTenderOptions(OptionsTenders tenderOptions) {
        // Clears all ten sort toggles first, so at most one ends up selected.
        clearSelections();
        // The getters' lists are cast to ArrayList, so they must be ArrayList instances or null. A
        // null list becomes an empty list in putOptionList.
        applyOptionLists("tenders", (ArrayList) tenderOptions.getWorkLocation(), (ArrayList) tenderOptions.getProductCategories(), (ArrayList) tenderOptions.getOrderer());
        Log.d("statusDebug", "options statuses: " + tenderOptions.getStatus());
        // For the All tab the same status list is stored under three keys, e.g.
        // "tendersMaterials", "tendersServices" and "tendersAll". Any other tab stores only its
        // own key.
        if (this.selectedTab.equalsIgnoreCase("All")) {
            putStatusList("tenders".concat("Materials"), (ArrayList) tenderOptions.getStatus());
            putStatusList("tenders".concat("Services"), (ArrayList) tenderOptions.getStatus());
            putStatusList("tenders".concat("All"), (ArrayList) tenderOptions.getStatus());
        } else {
            putStatusList("tenders".concat(this.selectedTab), (ArrayList) tenderOptions.getStatus());
        }
        // The first non-null sort field wins, in this order: start bid date, deadline bid date,
        // tender number, name, product categories, work location. For an order value, 1 picks the
        // ascending toggle and any other value the descending one. For example, a null number and
        // a name order of 2 select statusFilterSix. If every field is null, no toggle is selected.
        if (tenderOptions.getStartBidDateSort() != null) {
            this.statusFilterOne.setSelected(true);
            this.statusFilterOne.showSelected();
        } else if (tenderOptions.getDeadlineBidDateSort() != null) {
            this.statusFilterTwo.setSelected(true);
            this.statusFilterTwo.showSelected();
        } else if (tenderOptions.getTenderNumberSortOrder() == null) {
            if (tenderOptions.getNameSortOrder() != null) {
                if (tenderOptions.getNameSortOrder().intValue() == 1) {
                    this.statusFilterFive.setSelected(true);
                    this.statusFilterFive.showSelected();
                } else {
                    this.statusFilterSix.setSelected(true);
                    this.statusFilterSix.showSelected();
                }
            } else if (tenderOptions.getProductCategoriesSortOrder() != null) {
                if (tenderOptions.getProductCategoriesSortOrder().intValue() == 1) {
                    this.statusFilterSeven.setSelected(true);
                    this.statusFilterSeven.showSelected();
                } else {
                    this.statusFilterEight.setSelected(true);
                    this.statusFilterEight.showSelected();
                }
            } else if (tenderOptions.getWorkLocationSortOrder() != null) {
                if (tenderOptions.getWorkLocationSortOrder().intValue() == 1) {
                    this.statusFilterNine.setSelected(true);
                    this.statusFilterNine.showSelected();
                } else {
                    this.statusFilterTen.setSelected(true);
                    this.statusFilterTen.showSelected();
                }
            }
        } else if (tenderOptions.getTenderNumberSortOrder().intValue() == 1) {
            this.statusFilterThree.setSelected(true);
            this.statusFilterThree.showSelected();
        } else {
            this.statusFilterFour.setSelected(true);
            this.statusFilterFour.showSelected();
        }
    }

    /**
     * Works like showTenderOptions, except that the second toggle follows the first-round date
     * sort instead of the deadline, and toggles three and four follow the qualification number.
     */
    public final void showQualificationOptions(OptionsQualifications qualificationOptions) {
        clearSelections();
        applyOptionLists("qualifications", (ArrayList) qualificationOptions.getWorkLocation(), (ArrayList) qualificationOptions.getProductCategories(), (ArrayList) qualificationOptions.getOrderer());
        if (this.selectedTab.equalsIgnoreCase("All")) {
            putStatusList("qualifications".concat("Materials"), (ArrayList) qualificationOptions.getStatus());
            putStatusList("qualifications".concat("Services"), (ArrayList) qualificationOptions.getStatus());
            putStatusList("qualifications".concat("All"), (ArrayList) qualificationOptions.getStatus());
        } else {
            putStatusList("qualifications".concat(this.selectedTab), (ArrayList) qualificationOptions.getStatus());
        }
        if (qualificationOptions.getStartBidDateSort() != null) {
            this.statusFilterOne.setSelected(true);
            this.statusFilterOne.showSelected();
        } else if (qualificationOptions.getFirstRoundDateSort() != null) {
            this.statusFilterTwo.setSelected(true);
            this.statusFilterTwo.showSelected();
        } else if (qualificationOptions.getQualificationNumberSortOrder() == null) {
            if (qualificationOptions.getNameSortOrder() != null) {
                if (qualificationOptions.getNameSortOrder().intValue() == 1) {
                    this.statusFilterFive.setSelected(true);
                    this.statusFilterFive.showSelected();
                } else {
                    this.statusFilterSix.setSelected(true);
                    this.statusFilterSix.showSelected();
                }
            } else if (qualificationOptions.getProductCategoriesSortOrder() != null) {
                if (qualificationOptions.getProductCategoriesSortOrder().intValue() == 1) {
                    this.statusFilterSeven.setSelected(true);
                    this.statusFilterSeven.showSelected();
                } else {
                    this.statusFilterEight.setSelected(true);
                    this.statusFilterEight.showSelected();
                }
            } else if (qualificationOptions.getWorkLocationSortOrder() != null) {
                if (qualificationOptions.getWorkLocationSortOrder().intValue() == 1) {
                    this.statusFilterNine.setSelected(true);
                    this.statusFilterNine.showSelected();
                } else {
                    this.statusFilterTen.setSelected(true);
                    this.statusFilterTen.showSelected();
                }
            }
        } else if (qualificationOptions.getQualificationNumberSortOrder().intValue() == 1) {
            this.statusFilterThree.setSelected(true);
            this.statusFilterThree.showSelected();
        } else {
            this.statusFilterFour.setSelected(true);
            this.statusFilterFour.showSelected();
        }
    }

    /**
     * Stores the three lists under prefix + selectedTab + kind, e.g.
     * "qualificationsServicesordered". getOptionList reads with tendersType instead of prefix, so
     * the counts show these lists only when prefix equals tendersType.
     */
    public final void applyOptionLists(
            String prefix,
            ArrayList workLocations,
            ArrayList productCategories,
            ArrayList orderers
    ) {
        // The count is read before the put below; updateCounts at the end shows the new lists.
        int locationCount = getOptionList("location").size();
        this.locationCountView.setText("(" + locationCount + ")");
        // putOptionList replaces a null list with an empty one, so a later count for that key
        // shows (0).
        putOptionList(
                prefix.concat(this.selectedTab).concat("location"),
                workLocations
        );

        int categoryCount = getOptionList("category").size();
        this.categoryCountView.setText("(" + categoryCount + ")");
        putOptionList(
                prefix.concat(this.selectedTab).concat("category"),
                productCategories
        );

        int orderedCount = getOptionList("ordered").size();
        this.orderedCountView.setText("(" + orderedCount + ")");
        putOptionList(
                prefix.concat(this.selectedTab).concat("ordered"),
                orderers
        );
        updateCounts();
    }

    /**
     * Returns null when the tab is "All" or the type is unknown. Returns "" when the matching
     * options object is null or dateType is neither "start" nor "end". Example: tenders, Services,
     * "end" gives optionsIndex 2 and so tenderServicesOptions.getDeadlineBidDate().
     */
    public final String getSavedDate(String dateType) {
        // 1-2: tender materials/services, 3-4: qualification materials/services, 0: none
        int optionsIndex = 0;
        // The four checks exclude one another, so at most one of them sets optionsIndex.
        if (this.tendersType.equals("tenders") && this.selectedTab.equals("Materials")) {
            optionsIndex = 1;
        }
        if (this.tendersType.equals("tenders") && this.selectedTab.equals("Services")) {
            optionsIndex = 2;
        }
        if (this.tendersType.equals("qualifications") && this.selectedTab.equals("Materials")) {
            optionsIndex = 3;
        }
        if (this.tendersType.equals("qualifications") && this.selectedTab.equals("Services")) {
            optionsIndex = 4;
        }
        // Start always comes from getStartBidDate. End comes from the deadline bid date for
        // tenders and from the first round date for qualifications.
        if (dateType.equals("start")) {
            if (optionsIndex == 0) {
                return null;
            }
            if (optionsIndex == 1) {
                if (this.tenderMaterialsOptions != null) {
                    return this.tenderMaterialsOptions.getStartBidDate();
                }
                return "";
            } else if (optionsIndex == 2) {
                if (this.tenderServicesOptions != null) {
                    return this.tenderServicesOptions.getStartBidDate();
                }
                return "";
            } else if (optionsIndex == 3) {
                if (this.qualificationMaterialsOptions != null) {
                    return this.qualificationMaterialsOptions.getStartBidDate();
                }
                return "";
            } else if (optionsIndex != 4) {
                return "";
            } else {
                if (this.qualificationServicesOptions != null) {
                    return this.qualificationServicesOptions.getStartBidDate();
                }
                return "";
            }
        } else if (!dateType.equals("end")) {
            return "";
        } else {
            if (optionsIndex == 0) {
                return null;
            }
            if (optionsIndex == 1) {
                if (this.tenderMaterialsOptions != null) {
                    return this.tenderMaterialsOptions.getDeadlineBidDate();
                }
                return "";
            } else if (optionsIndex == 2) {
                if (this.tenderServicesOptions != null) {
                    return this.tenderServicesOptions.getDeadlineBidDate();
                }
                return "";
            } else if (optionsIndex == 3) {
                if (this.qualificationMaterialsOptions != null) {
                    return this.qualificationMaterialsOptions.getFirstRoundDate();
                }
                return "";
            } else if (optionsIndex != 4) {
                return "";
            } else {
                if (this.qualificationServicesOptions != null) {
                    return this.qualificationServicesOptions.getFirstRoundDate();
                }
                return "";
            }
        }
    }

    /**
     * Builds the key from tendersType, selectedTab and optionType, e.g. "tendersAllcategory". When
     * the key is absent, it returns a new empty list that is not stored, so changes made to that
     * list are not kept.
     */
    public final ArrayList getOptionList(String optionType) {
        ArrayList optionList = (ArrayList) optionsListsByKey.get(this.tendersType.concat(this.selectedTab).concat(optionType));
        if (optionList != null) {
            return optionList;
        }
        return new ArrayList();
    }

    /**
     * Resets both the selected state and the look of each sort toggle; allFilters must already be
     * built.
     */
    public final void clearSelections() {
        for (ToggleOptionButton toggle : this.allFilters) {
            toggle.setSelected(false);
            toggle.showUnselected();
        }
    }

    /**
     * Shows each size in parentheses, e.g. 3 stored locations give "(3)". A missing key shows
     * "(0)".
     */
    public final void updateCounts() {
        int locationCount = getOptionList("location").size();
        this.locationCountView.setText("(" + locationCount + ")");
        int categoryCount = getOptionList("category").size();
        this.categoryCountView.setText("(" + categoryCount + ")");
        int orderedCount = getOptionList("ordered").size();
        this.orderedCountView.setText("(" + orderedCount + ")");
    }

    /**
     * Does nothing offline, leaving the previous texts. A null date, or text that parseIsoDate
     * rejects, shows a placeholder string, and the start and end placeholders differ.
     */
    public final void updateDateButtons() {
        if (AppUtils.isNetworkAvailable(this)) {
            String startDateText = getSavedDate("start");
            if (startDateText == null || AppUtils.parseIsoDate(startDateText) == null) {
                this.startDateButton.setText(getResources().getString(R.string.select_date));
            } else {
                this.startDateButton.setText(DialogUtils.formatDate(AppUtils.parseIsoDate(startDateText)));
            }
            String endDateText = getSavedDate("end");
            if (endDateText == null || AppUtils.parseIsoDate(endDateText) == null) {
                this.endDateButton.setText(getResources().getString(R.string.date));
            } else {
                this.endDateButton.setText(DialogUtils.formatDate(AppUtils.parseIsoDate(endDateText)));
            }
        }
    }

    /**
     * Writes under "n" + type + tab. For "All" it writes three keys with the same value, e.g.
     * "ntendersAll", "ntendersMaterials" and "ntendersServices". apply() saves in the background
     * and reports no failure.
     */
    public static void saveFilterPreference(String tendersType, String selectedTab, String value) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(ResourceUtil.instance).edit();
        if (selectedTab.equals("All")) {
            editor.putString("n".concat(tendersType.concat("All")), value);
            editor.putString("n".concat(tendersType.concat("Materials")), value);
            editor.putString("n".concat(tendersType.concat("Services")), value);
        } else {
            editor.putString("n".concat(tendersType.concat(selectedTab)), value);
        }
        editor.apply();
    }

    /**
     * Despite its name, optionType is the full map key. A null list is stored as a new empty list,
     * so readers never get null for a stored key.
     */
    public static void putOptionList(String optionType, ArrayList optionList) {
        if (optionList != null) {
            optionsListsByKey.put(optionType, optionList);
        } else {
            optionsListsByKey.put(optionType, new ArrayList());
        }
    }

    /**
     * Null is stored as a new empty list, as in putOptionList.
     */
    public static void putStatusList(String key, ArrayList statusList) {
        if (statusList != null) {
            statusListsByKey.put(key, statusList);
        } else {
            statusListsByKey.put(key, new ArrayList());
        }
    }
}
