/*
 * Dispatches clicks on the Tenders screen by the action code given at construction, reading and
 * writing the screen's static state. That state covers Tenders.activityType, reloadPending, the
 * current and chosen filter sets and tendersList. Most branches first clear reloadPending, leave
 * saved-filter mode and clear the search query. Codes 2 and 3 switch between tenders and
 * qualifications in place. Codes 8 and 9 restart the screen on the materials or services list.
 * Other codes open the drawer, search, filters, settings, About or FAQ, or reload the list with
 * saved filters (1) or current filters (default).
 */
package app.listeners;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.advert.AdvertActions;
import app.util.AppUtils;
import com.welrorex.selnefen.R;
import com.welrorex.selnefen.activities.AboutActivity;
import com.welrorex.selnefen.activities.FaqActivity;
import com.welrorex.selnefen.activities.Settings;
import com.welrorex.selnefen.activities.Tenders;
import com.welrorex.selnefen.activities.TendersFilters;
import db.DbUtil;
import dialogs.DialogUtils;
import androidx.constraintlayout.widget.ConstraintSet;

public final class TendersScreenClickListener implements View.OnClickListener {

    public final int action;
    public final Tenders tenders;

    public TendersScreenClickListener(Tenders tenders, int action) {
        this.action = action;
        this.tenders = tenders;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                // The query is cleared and the search closed, passing false, before the drawer
                // opens.
                tenders.clearSearchQuery();
                tenders.closeSearch(false);
                tenders.drawerLayout.open();
                break;

            case 1:

                // Show list with saved filters
                Tenders.reloadPending = false;

                Log.d("chosenOptions", "selected entered");

                // Switch to the saved options view
                tenders.usingSavedFilters = true;
                // Saved-filter mode is switched on before showList and before loading. This load
                // passes the chosen filter set with true as the last argument, while the other
                // loads pass false.
                tenders.showList();

                // Clear search query
                tenders.clearSearchQuery();
                tenders.collapseSearch();

                // Restore saved filters
                tenders.restoreChosenFilters();

                // Update list
                if (Tenders.activityType.equals("tenders")) {
                    // An activityType other than "tenders" or "qualifications" reloads nothing.
                    AdvertActions.loadTenderAdverts(tenders, Tenders.tendersList,
                            Tenders.chosenTendersFilters, true);
                } else if (Tenders.activityType.equals("qualifications")) {
                    AdvertActions.loadQualificationAdverts(tenders, Tenders.tendersList,
                            Tenders.chosenQualificationsFilters, true);
                }

                // Update tab styles
                tenders.materialsTabIcon.setBackgroundResource(R.drawable.procurement_type_active);
                // Marks the materials tab as active; the default branch applies the opposite
                // styling.
                tenders.servicesTabIcon.setBackgroundResource(R.drawable.procurement_type_inactive);
                tenders.materialsTabButton.setTextColor(tenders.getResources().getColor(R.color.colorLighter));
                tenders.servicesTabButton.setTextColor(tenders.getResources().getColor(R.color.colorDarkest));

                break;

            case 2:

                // Tenders tab
                Tenders.reloadPending = false;

                // The comparison ignores case, so clicking while already on tenders changes
                // nothing beyond clearing reloadPending.
                if (!Tenders.activityType.equalsIgnoreCase("tenders")) {

                    tenders.usingSavedFilters = false;

                    // Switch to list mode
                    tenders.showList();

                    // Clear search query
                    tenders.clearSearchQuery();

                    // Change tabs
                    tenders.tendersTabView.applySelectedStyle();
                    tenders.qualificationsTabView.applyNormalStyle();
                    tenders.bottomTabView.applyNormalStyle();
                    tenders.updateTabColors();

                    // Reset tender filters
                    Tenders.currentTendersFilters.setSearchInput(null);

                    // Coming from qualifications, the title and activityType switch to tenders and
                    // procurementTypeKey resets to materials. The list then reloads with the
                    // current tender filters.
                    if (Tenders.activityType.equals("qualifications")) {

                        if (!tenders.searchClosed) {
                            tenders.collapseSearch();
                        }

                        tenders.updateFilterOptions();

                        // Show tenders
                        tenders.titleText.setText(R.string.offer_to_bargain);
                        // activityType must change here, before updateFilterButton reads it below.
                        Tenders.activityType = "tenders";

                        tenders.procurementTypeKey = "materials";

                        // Update list
                        AdvertActions.loadTenderAdverts(tenders, Tenders.tendersList,
                                Tenders.currentTendersFilters, false);

                    } else {

                        // Reached only when activityType is neither tenders nor qualifications.
                        // The list reloads only while the search box is open.
                        if (!tenders.searchClosed) {
                            tenders.collapseSearch();
                            tenders.updateFilterOptions();
                            AdvertActions.loadTenderAdverts(tenders, Tenders.tendersList,
                                    Tenders.currentTendersFilters, false);
                        }
                    }

                    // Update filter button color
                    tenders.updateFilterButton();
                }

                break;

            case 3:

                // Qualifications tab
                Tenders.reloadPending = false;

                // Mirrors code 2: a click while already on qualifications changes nothing beyond
                // clearing reloadPending.
                if (!Tenders.activityType.equalsIgnoreCase("qualifications")) {

                    tenders.usingSavedFilters = false;

                    // Switch to list mode
                    tenders.showList();

                    // Clear search query
                    tenders.clearSearchQuery();

                    // Change tabs
                    tenders.tendersTabView.applyNormalStyle();
                    tenders.qualificationsTabView.applySelectedStyle();
                    tenders.bottomTabView.applyNormalStyle();
                    tenders.updateTabColors();

                    // Reset qualification filters
                    Tenders.currentQualificationsFilters.setSearchInput(null);

                    // Coming from tenders, the title and activityType switch to qualifications,
                    // and the list reloads with the current qualification filters.
                    if (Tenders.activityType.equals("tenders")) {

                        if (!tenders.searchClosed) {
                            tenders.collapseSearch();
                        }

                        tenders.updateFilterOptions();

                        // Show qualifications
                        tenders.titleText.setText(R.string.qualifications);
                        // Set before updateFilterButton runs below, so the button reflects the new
                        // type.
                        Tenders.activityType = "qualifications";
                        tenders.procurementTypeKey = "materials";

                        // Update list
                        AdvertActions.loadQualificationAdverts(tenders, Tenders.tendersList,
                                Tenders.currentQualificationsFilters, false);

                    } else {

                        // Reached only when activityType is neither value; the reload happens only
                        // while the search box is open.
                        if (!tenders.searchClosed) {
                            tenders.collapseSearch();
                            tenders.updateFilterOptions();
                            AdvertActions.loadQualificationAdverts(tenders, Tenders.tendersList,
                                    Tenders.currentQualificationsFilters, false);
                        }
                    }

                    // Update filter button color
                    tenders.updateFilterButton();
                }

                break;

            case 4:

                // Settings opens on top of this screen, which is not finished, unlike codes 8 and
                // 9.
                Tenders.reloadPending = false;

                // Switch to list mode
                tenders.usingSavedFilters = false;

                // Clear search query
                tenders.clearSearchQuery();

                // Collapse search box
                tenders.collapseSearch();

                // Show settings
                tenders.startActivity(new Intent(tenders, Settings.class));

                // Change tabs
                tenders.tendersTabView.applyNormalStyle();
                tenders.qualificationsTabView.applyNormalStyle();
                tenders.bottomTabView.applySelectedStyle();

                break;

            case 5:

                // searchClosed decides the direction: a closed box opens, an open box closes.
                Tenders.reloadPending = false;

                // Click on the search button
                if (tenders.searchClosed) {

                    // Check data connection
                    if (AppUtils.isNetworkAvailable(tenders)) {
                        // Connected to the internet

                        // Show search box
                        tenders.searchClosed = false;
                        // The field starts empty each time the box opens.
                        tenders.searchField.setText("");

                        // The current layout constraints are cloned and only the list container
                        // and list are reconnected, with zero margins. The container runs from
                        // anchorView down to the guideline, and the list from the guideline down
                        // to bottomLayout. applyTo commits the change.
                        ConstraintSet constraintSet = new ConstraintSet();
                        constraintSet.clone(tenders.rootLayout);

                        // Modify list container constraints
                        constraintSet.connect(tenders.listContainer.getId(), ConstraintSet.LEFT,
                                tenders.rootLayout.getId() , ConstraintSet.LEFT, 0);

                        constraintSet.connect(tenders.listContainer.getId(), ConstraintSet.RIGHT,
                                tenders.rootLayout.getId() , ConstraintSet.RIGHT, 0);

                        constraintSet.connect(tenders.listContainer.getId(), ConstraintSet.TOP,
                                tenders.anchorView.getId() , ConstraintSet.BOTTOM, 0);

                        constraintSet.connect(tenders.listContainer.getId(), ConstraintSet.BOTTOM,
                                tenders.guideline.getId() , ConstraintSet.TOP, 0);

                        // Modify list constraints
                        constraintSet.connect(Tenders.tendersList.getId(), ConstraintSet.LEFT,
                                tenders.rootLayout.getId() , ConstraintSet.LEFT, 0);

                        constraintSet.connect(Tenders.tendersList.getId(), ConstraintSet.RIGHT,
                                tenders.rootLayout.getId() , ConstraintSet.RIGHT, 0);

                        constraintSet.connect(Tenders.tendersList.getId(), ConstraintSet.TOP,
                                tenders.guideline.getId() , ConstraintSet.BOTTOM, 0);

                        constraintSet.connect(Tenders.tendersList.getId(), ConstraintSet.BOTTOM,
                                tenders.bottomLayout.getId() , ConstraintSet.TOP, 0);

                        // Apply constraints
                        constraintSet.applyTo(tenders.rootLayout);

                        // Show onscreen keyboard
                        InputMethodManager imm = (InputMethodManager) tenders.getSystemService(Tenders.INPUT_METHOD_SERVICE);
                        // The keyboard is requested only when some view has focus; showSoftInput
                        // gets flags 0.
                        View view = tenders.getCurrentFocus();
                        if (view != null) {
                            imm.showSoftInput(view,0);
                        }
                    }
                    else {
                        // Offline, the box stays closed and searchClosed is left unchanged.
                        DialogUtils.showMessage(tenders, tenders.getResources().getString(R.string.no_internet_connection));
                    }

                } else {

                    // Close search box
                    tenders.closeSearch(true);
                }

                break;

            case 6:

                // Filter options open for the current activityType; any other value opens nothing.
                Tenders.reloadPending = false;

                // Click on the filter button

                // Switch to list mode
                tenders.usingSavedFilters = false;

                // Clear search query
                tenders.clearSearchQuery();

                // Show filter view in currently chosen list tab
                if (Tenders.activityType.equals("tenders")) {
                    AdvertActions.openTendersOptions(tenders);
                } else if (Tenders.activityType.equals("qualifications")) {
                    AdvertActions.openQualificationsOptions(tenders);
                }
                break;

            case 7:

                // Apply selected filters
                if (Tenders.filterChangedFlags.get(Tenders.activityType.concat(tenders.procurementType))) {

                    // Filters have been applied
                    tenders.filterToggleButton.setBackground(tenders.getResources().getDrawable(R.drawable.offers_big));

                    // The map key joins activityType and procurementType, so "tenders" with
                    // "materials" gives "tendersmaterials". A missing key returns null, and
                    // unboxing null throws NullPointerException. When set, a popup anchored at the
                    // filter button's right and top edges is shown.
                    DbUtil.showFiltersPopup(tenders,
                            tenders.filterToggleButton.getRight(), tenders.filterToggleButton.getTop(),
                            Tenders.activityType, tenders.procurementType);

                } else {
                    // With no applied filters, the filter screen opens for the current type and
                    // procurement type.
                    tenders.filterToggleButton.setBackground(tenders.getResources().getDrawable(R.drawable.offers));
                    Tenders.reloadPending = false;
                    tenders.clearSearchQuery();

                    Intent intent = new Intent(tenders, TendersFilters.class);
                    intent.putExtra("tendersType", Tenders.activityType);
                    intent.putExtra("procurementType", tenders.procurementType);
                    tenders.startActivity(intent);
                }

                break;

            case 8:

                // Click on materials tab
                Tenders.reloadPending = false;

                // Switch to list mode
                tenders.usingSavedFilters = false;

                // Clear search query
                tenders.clearSearchQuery();

                // Reset tender filters
                Tenders.currentTendersFilters.setSearchInput(null);

                // The screen restarts with the same activity type on the materials list. finish()
                // makes the new instance replace this one.
                Intent materials = new Intent(tenders, Tenders.class);
                materials.putExtra("typeOfActivity", Tenders.activityType);
                materials.putExtra("typeOfTenders", "materials");

                tenders.startActivity(materials);
                tenders.finish();
                break;

            case 9:

                // Click on services tab
                Tenders.reloadPending = false;

                // Switch to list mode
                tenders.usingSavedFilters = false;

                // Clear search query
                tenders.clearSearchQuery();

                // Reset tender filters
                Tenders.currentTendersFilters.setSearchInput(null);

                // Same as code 8 but for the services list. It also resets the tender filters'
                // search input, whatever the activity type.
                Intent services = new Intent(tenders, Tenders.class);
                services.putExtra("typeOfActivity", Tenders.activityType);
                services.putExtra("typeOfTenders", "services");

                tenders.startActivity(services);
                tenders.finish();

                break;

            case 10:

                // Click on About menu item
                tenders.startActivity(new Intent(tenders, AboutActivity.class));
                // The drawer is closed after the new screen has been started.
                tenders.drawerLayout.closeDrawers(false);
                break;

            case 11:

                // Click on FAQ menu item
                tenders.startActivity(new Intent(tenders, FaqActivity.class));
                tenders.drawerLayout.closeDrawers(false);
                break;

            default:

                // Show list with current filters
                Tenders.reloadPending = false;

                // Switch to list mode
                tenders.usingSavedFilters = false;
                // Unlike code 1, this loads the current filters with saved-filter mode off. The
                // search input for the current type is cleared before the load.
                tenders.showList();

                // Clear search query
                tenders.clearSearchQuery();

                // Collapse search box
                tenders.collapseSearch();

                // Reset filters
                tenders.updateFilterOptions();

                // Update list
                if (Tenders.activityType.equals("tenders")) {
                    // Clears the stored query so the reload is not narrowed by an earlier search.
                    Tenders.currentTendersFilters.setSearchInput(null);
                    AdvertActions.loadTenderAdverts(tenders, Tenders.tendersList,
                            Tenders.currentTendersFilters, false);
                } else if (Tenders.activityType.equals("qualifications")) {
                    Tenders.currentQualificationsFilters.setSearchInput(null);
                    AdvertActions.loadQualificationAdverts(tenders, Tenders.tendersList,
                            Tenders.currentQualificationsFilters, false);
                }

                // Update tab styles
                tenders.materialsTabIcon.setBackgroundResource(R.drawable.procurement_type_inactive);
                // Marks the services tab as active, the inverse of the styling in code 1.
                tenders.servicesTabIcon.setBackgroundResource(R.drawable.procurement_type_active);
                tenders.materialsTabButton.setTextColor(tenders.getResources().getColor(R.color.colorDarkest));
                tenders.servicesTabButton.setTextColor(tenders.getResources().getColor(R.color.colorLighter));

                break;
        }
    }
}
