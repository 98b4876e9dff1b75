/*
 * Dispatches clicks on the auctions list screen by the type fixed at construction: opening the
 * drawer, leaving or entering search, options, settings, filters, the two list tabs, the tenders
 * screens, and the about and FAQ pages. It works through state kept on Auctions, both static
 * (loading, filtersChanged, searchFilters, chosenFilters, auctionsList) and per instance
 * (searchActive, useChosenFilters). Most branches first reset Auctions.loading and clear the
 * search before acting. The filter button and second tab read filtersChanged, which the filters
 * screen's apply click sets along with a new searchFilters.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.welrorex.selnefen.R;
import com.welrorex.selnefen.activities.AboutActivity;
import com.welrorex.selnefen.activities.Auctions;
import com.welrorex.selnefen.activities.AuctionsFilters;
import com.welrorex.selnefen.activities.FaqActivity;
import com.welrorex.selnefen.activities.Settings;
import com.welrorex.selnefen.activities.Tenders;
import com.welrorex.selnefen.models.FiltersDataAuctions;

import app.advert.AdvertActions;
import data.DbUtil;
import dialogs.DialogUtils;
import androidx.constraintlayout.widget.ConstraintSet;
import app.util.AppUtils;

public final class AuctionsClickListener implements View.OnClickListener {

  public final int type;
  public final Auctions activity;

  public AuctionsClickListener(Auctions activity, int type) {
    this.type = type;
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    switch (type) {
      case 0:
        {
          // Search is cleared and dismissed before the drawer opens.
          activity.clearSearch();
          activity.dismissSearch(false);
          activity.drawer.open();
          break;
        }

      case 1:
        {
          Auctions.loading = false;
          // When searchActive is false this click only calls dismissSearch(true) and stops; when
          // it is true and a network exists, it leaves search mode, empties the input and rebuilds
          // the list layout.
          if (!activity.searchActive) {
            activity.dismissSearch(true);
            break;
          } else if (AppUtils.isNetworkAvailable(activity)) {
            activity.searchActive = false;
            activity.searchInput.setText("");
            // The ConstraintSet copies listContainer's current constraints, places the loading
            // view between headerDivider and listGuideline and the list between listGuideline and
            // footerContainer, both stretched to the container's left and right edges, and applyTo
            // then sets them all in one step.
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(activity.listContainer);
            constraintSet.connect(
                    activity.loadingContainer.getId(),
                    ConstraintSet.LEFT,
                    activity.listContainer.getId(),
                    ConstraintSet.LEFT,
                    0);
            constraintSet.connect(
                    activity.loadingContainer.getId(),
                    ConstraintSet.RIGHT,
                    activity.listContainer.getId(),
                    ConstraintSet.RIGHT,
                    0);
            constraintSet.connect(
                    activity.loadingContainer.getId(), ConstraintSet.TOP, activity.headerDivider.getId(), ConstraintSet.BOTTOM, 0);
            constraintSet.connect(
                    activity.loadingContainer.getId(),
                    ConstraintSet.BOTTOM,
                    activity.listGuideline.getId(),
                    ConstraintSet.TOP,
                    0);
            constraintSet.connect(
                    Auctions.auctionsList.getId(),
                    ConstraintSet.LEFT,
                    activity.listContainer.getId(),
                    ConstraintSet.LEFT,
                    0);
            constraintSet.connect(
                    Auctions.auctionsList.getId(),
                    ConstraintSet.RIGHT,
                    activity.listContainer.getId(),
                    ConstraintSet.RIGHT,
                    0);
            constraintSet.connect(
                    Auctions.auctionsList.getId(),
                    ConstraintSet.TOP,
                    activity.listGuideline.getId(),
                    ConstraintSet.BOTTOM,
                    0);
            constraintSet.connect(
                    Auctions.auctionsList.getId(),
                    ConstraintSet.BOTTOM,
                    activity.footerContainer.getId(),
                    ConstraintSet.TOP,
                    0);
            constraintSet.applyTo(activity.listContainer);
            // The keyboard is shown only if some view has focus.
            InputMethodManager inputMethodManager =
                    (InputMethodManager)
                            activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            View focused = activity.getCurrentFocus();
            if (focused != null) {
              inputMethodManager.showSoftInput(focused, 0);
            }
          } else {
            DialogUtils.showMessage(
                    activity, activity.getResources().getString(R.string.network_error));
          }
          break;
        }
      case 2:
        {
          Auctions.loading = false;
          activity.useChosenFilters = false;
          activity.clearSearch();
          AdvertActions.openAuctionsOptions(activity);
          return;
        }
      case 3:
        {
          Auctions.loading = false;
          activity.useChosenFilters = false;
          activity.clearSearch();
          activity.startActivity(new Intent(activity, Settings.class));
          return;
        }
      case 4:
        // With changed filters the button gets the marked icon and a filters popup opens at the
        // button's right and top edges with an empty message; otherwise the plain icon is restored
        // and the filters screen opens.
        if (Auctions.filtersChanged) {
          activity.filterButton.setBackground(
                          activity.getResources().getDrawable(R.drawable.filter_button_icon_marked));
          String message = "";
          DbUtil.showFiltersPopup(
                  activity,
                  activity.filterButton.getRight(),
                  activity.filterButton.getTop(),
                  "auctions",
                  message);
          return;
        } else {
          activity.filterButton.setBackground(
                  activity.getResources().getDrawable(R.drawable.filter_button_icon));
          Auctions.loading = false;
          activity.clearSearch();
          activity.startActivity(new Intent(activity, AuctionsFilters.class));
          return;
        }
      case 5:
        {
          Auctions.loading = false;
          activity.useChosenFilters = false;
          activity.clearSearch();
          // The first tab loads with searchFilters whose list key is null and false as the last
          // argument, while the second tab loads chosenFilters with list key "chosen" and true.
          Auctions.searchFilters.setAuctionsList((String) null);
          AdvertActions.loadAuctions(
                  activity, Auctions.auctionsList, Auctions.searchFilters, false);
          // The first tab gets the clicked icon and the on color and the second the plain icon and
          // the off color; the second tab's case sets the mirror image.
          activity.firstTabIcon.setBackgroundResource(R.drawable.map_tab_icon_clicked);
          activity.secondTabIcon.setBackgroundResource(R.drawable.list_tab_icon);
          activity.firstTabButton.setTextColor(
                  activity.getResources().getColor(R.color.auctions_tab_text_on));
          activity.secondTabButton.setTextColor(
                  activity.getResources().getColor(R.color.auctions_tab_text_off));
          return;
        }
      case 6:
        {
          Auctions.loading = false;
          activity.useChosenFilters = true;
          activity.clearSearch();
          // Search mode is turned on, the list layout reset and the keyboard hidden only when
          // search was off, so repeated clicks on this tab skip that step.
          if (!activity.searchActive) {
            activity.searchActive = true;
            activity.resetListLayout();
            InputMethodManager inputMethodManager =
                    (InputMethodManager)
                            activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            View focused = activity.getCurrentFocus();
            if (focused != null) {
              inputMethodManager.hideSoftInputFromWindow(
                      focused.getWindowToken(), 0);
            }
          }
          // chosenFilters is rebuilt from searchFilters only after the filters changed; otherwise
          // the earlier chosenFilters object is passed as it is.
          if (Auctions.filtersChanged) {
            Auctions.chosenFilters = new FiltersDataAuctions(Auctions.searchFilters);
            Auctions.chosenFilters.setAuctionsList("chosen");
          }
          AdvertActions.loadAuctions(
                  activity, Auctions.auctionsList, Auctions.chosenFilters, true);
          activity.firstTabIcon.setBackgroundResource(R.drawable.list_tab_icon);
          activity.secondTabIcon.setBackgroundResource(R.drawable.map_tab_icon_clicked);
          activity.firstTabButton.setTextColor(
                  activity.getResources().getColor(R.color.auctions_tab_text_off));
          activity.secondTabButton.setTextColor(
                  activity.getResources().getColor(R.color.auctions_tab_text_on));
          return;
        }
      case 7:
        {
          Auctions.loading = false;
          activity.useChosenFilters = false;
          activity.clearSearch();
          Auctions.searchFilters.setAuctionsList((String) null);
          // This case and the next start Tenders with typeOfActivity "tenders" and typeOfTenders
          // "materials" here or "services" there, then finish this screen so Back does not return
          // to it.
          Intent intent = new Intent(activity, Tenders.class);
          intent.putExtra("typeOfActivity", "tenders");
          intent.putExtra("typeOfTenders", "materials");
          activity.startActivity(intent);
          activity.finish();
          return;
        }
      case 8:
        {
          Auctions.loading = false;
          activity.useChosenFilters = false;
          activity.clearSearch();
          Auctions.searchFilters.setAuctionsList((String) null);
          Intent intent = new Intent(activity, Tenders.class);
          intent.putExtra("typeOfActivity", "tenders");
          intent.putExtra("typeOfTenders", "services");
          activity.startActivity(intent);
          activity.finish();
          return;
        }
      case 9:
        {
          // About and FAQ open without clearing search or loading state, and the drawer is closed
          // after the start call.
          activity.startActivity(new Intent(activity, AboutActivity.class));
          activity.drawer.closeDrawers(false);
          return;
        }
      // Any type above 9 opens the FAQ screen.
      default:
        {
          activity.startActivity(new Intent(activity, FaqActivity.class));
          activity.drawer.closeDrawers(false);
          return;
        }
    }
  }
}
