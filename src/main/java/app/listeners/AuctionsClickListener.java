package app.listeners;

import android.content.Intent;
import android.content.res.Resources;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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

/**
 * Click handler for the Auctions screen. Most branches first set the static Auctions.loading to
 * false and clear the search before they act.
 */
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
          // Any open search is cleared and closed before the navigation drawer opens.
          RecyclerView recyclerView = Auctions.auctionsList;
          activity.clearSearch();
          activity.dismissSearch(false);
          activity.drawer.open();
          break;
        }

      case 1:
        {
          RecyclerView recyclerView2 = Auctions.auctionsList;
          Auctions.loading = false;
          // With no active search, the search UI is just dismissed. With an active search, leaving
          // it requires the network; offline, only an error is shown and searchActive stays true.
          if (!activity.searchActive) {
            activity.dismissSearch(true);
            break;
          } else if (AppUtils.isNetworkAvailable(activity)) {
            activity.searchActive = false;
            activity.searchInput.setText("");
            // Rebuilds the list layout. loadingContainer is anchored to listContainer,
            // headerDivider and listGuideline, and auctionsList to listContainer, listGuideline
            // and footerContainer, all with zero margin. Nothing takes effect until applyTo.
            ConstraintSet constraintSetEditor = new ConstraintSet();
            constraintSetEditor.clone(activity.listContainer);
            constraintSetEditor.connect(
                    activity.loadingContainer.getId(),
                    1,
                    activity.listContainer.getId(),
                    1,
                    0);
            constraintSetEditor.connect(
                    activity.loadingContainer.getId(),
                    2,
                    activity.listContainer.getId(),
                    2,
                    0);
            constraintSetEditor.connect(
                    activity.loadingContainer.getId(), 3, activity.headerDivider.getId(), 4, 0);
            constraintSetEditor.connect(
                    activity.loadingContainer.getId(),
                    4,
                    activity.listGuideline.getId(),
                    3,
                    0);
            constraintSetEditor.connect(
                    Auctions.auctionsList.getId(),
                    1,
                    activity.listContainer.getId(),
                    1,
                    0);
            constraintSetEditor.connect(
                    Auctions.auctionsList.getId(),
                    2,
                    activity.listContainer.getId(),
                    2,
                    0);
            constraintSetEditor.connect(
                    Auctions.auctionsList.getId(),
                    3,
                    activity.listGuideline.getId(),
                    4,
                    0);
            constraintSetEditor.connect(
                    Auctions.auctionsList.getId(),
                    4,
                    activity.footerContainer.getId(),
                    3,
                    0);
            constraintSetEditor.applyTo(activity.listContainer);
            // "input_method" is the input method service name. The keyboard is shown only if some
            // view has focus.
            InputMethodManager inputMethodManager2 =
                    (InputMethodManager)
                            activity.getSystemService("input_method");
            View view3 = activity.getCurrentFocus();
            if (view3 != null) {
              inputMethodManager2.showSoftInput(view3, 0);
            }
          } else {
            DialogUtils.showMessage(
                    activity, activity.getResources().getString(R.string.network_error));
          }
          break;
        }
      case 2:
        {
          RecyclerView recyclerView3 = Auctions.auctionsList;
          Auctions auctions = activity;
          auctions.getClass();
          Auctions.loading = false;
          auctions.useChosenFilters = false;
          auctions.clearSearch();
          AdvertActions.openAuctionsOptions(auctions);
          return;
        }
      case 3:
        {
          RecyclerView recyclerView4 = Auctions.auctionsList;
          Auctions auctions2 = activity;
          auctions2.getClass();
          Auctions.loading = false;
          auctions2.useChosenFilters = false;
          auctions2.clearSearch();
          auctions2.startActivity(new Intent(auctions2, Settings.class));
          return;
        }
      case 4:
        // Once filters have changed, the button shows the marked icon and a popup opens at its
        // top-right corner, and the filter screen is not opened. Otherwise the plain icon is
        // restored and AuctionsFilters is started.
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
          RecyclerView recyclerView5 = Auctions.auctionsList;
          Auctions auctions3 = activity;
          Auctions.loading = false;
          auctions3.useChosenFilters = false;
          auctions3.clearSearch();
          // The first tab loads searchFilters with the auctions list value reset to null and
          // without the chosen filters. The tab icons and the two text colours are swapped
          // relative to type 6.
          Auctions.searchFilters.setAuctionsList((String) null);
          AdvertActions.loadAuctions(
                  auctions3, Auctions.auctionsList, Auctions.searchFilters, false);
          auctions3.firstTabIcon.setBackgroundResource(R.drawable.map_tab_icon_clicked);
          auctions3.secondTabIcon.setBackgroundResource(R.drawable.list_tab_icon);
          TextView textView = auctions3.firstTabButton;
          Resources resources =
                  auctions3.getResources();
          textView.setTextColor(resources.getColor(2131034154));
          auctions3.secondTabButton.setTextColor(
                  auctions3.getResources().getColor(2131034908));
          return;
        }
      case 6:
        {
          RecyclerView recyclerView6 = Auctions.auctionsList;
          Auctions auctions4 = activity;
          Auctions.loading = false;
          auctions4.useChosenFilters = true;
          auctions4.clearSearch();
          // Entering the chosen tab turns search mode on once: the list layout is reset and the
          // keyboard is hidden if a view has focus.
          if (!auctions4.searchActive) {
            auctions4.searchActive = true;
            auctions4.resetListLayout();
            InputMethodManager inputMethodManager4 =
                    (InputMethodManager)
                            auctions4.getSystemService("input_method");
            View view5 = auctions4.getCurrentFocus();
            if (view5 != null) {
              inputMethodManager4.hideSoftInputFromWindow(
                      view5.getWindowToken(), 0);
            }
          }
          // chosenFilters is rebuilt from searchFilters only after a filter change. Otherwise the
          // previous chosenFilters object is loaded again.
          if (Auctions.filtersChanged) {
            Auctions.chosenFilters = new FiltersDataAuctions(Auctions.searchFilters);
            Auctions.chosenFilters.setAuctionsList("chosen");
          }
          AdvertActions.loadAuctions(
                  auctions4, Auctions.auctionsList, Auctions.chosenFilters, true);
          auctions4.firstTabIcon.setBackgroundResource(R.drawable.list_tab_icon);
          auctions4.secondTabIcon.setBackgroundResource(R.drawable.map_tab_icon_clicked);
          auctions4.firstTabButton.setTextColor(
                  auctions4.getResources().getColor(2131034908));
          auctions4.secondTabButton.setTextColor(
                  auctions4.getResources().getColor(2131034154));
          return;
        }
      case 7:
        {
          RecyclerView recyclerView7 = Auctions.auctionsList;
          Auctions auctions5 = activity;
          Auctions.loading = false;
          auctions5.useChosenFilters = false;
          auctions5.clearSearch();
          Auctions.searchFilters.setAuctionsList((String) null);
          // Switches to the tenders screen for materials. finish() removes Auctions from the back
          // stack, so Back does not return to it.
          Intent intent = new Intent(auctions5, Tenders.class);
          intent.putExtra("typeOfActivity", "tenders");
          intent.putExtra("typeOfTenders", "materials");
          auctions5.startActivity(intent);
          auctions5.finish();
          return;
        }
      case 8:
        {
          RecyclerView recyclerView8 = Auctions.auctionsList;
          Auctions auctions6 = activity;
          Auctions.loading = false;
          auctions6.useChosenFilters = false;
          auctions6.clearSearch();
          Auctions.searchFilters.setAuctionsList((String) null);
          // Same as the materials switch, but for services.
          Intent intent2 = new Intent(auctions6, Tenders.class);
          intent2.putExtra("typeOfActivity", "tenders");
          intent2.putExtra("typeOfTenders", "services");
          auctions6.startActivity(intent2);
          auctions6.finish();
          return;
        }
      case 9:
        {
          RecyclerView recyclerView9 = Auctions.auctionsList;
          Auctions auctions7 = activity;
          auctions7.getClass();
          // Opens About and then closes the drawer without animation. The default branch does the
          // same for the FAQ.
          auctions7.startActivity(new Intent(auctions7, AboutActivity.class));
          auctions7.drawer.closeDrawers(false);
          return;
        }
      default:
        {
          RecyclerView recyclerView10 = Auctions.auctionsList;
          Auctions auctions8 = activity;
          auctions8.getClass();
          auctions8.startActivity(new Intent(auctions8, FaqActivity.class));
          auctions8.drawer.closeDrawers(false);
          return;
        }
    }
  }
}
