/*
 * Handles the buttons of the auction filters screen: close, reset, apply, status selection and the
 * start and end date pickers. Stored dates live in the static AuctionsFilters.selectedValues map
 * under the keys "S" and "E", while freshly picked ones are read from DialogUtils.dateFrom and
 * dateTo. Applying merges the two into a new FiltersDataAuctions that becomes
 * Auctions.searchFilters with Auctions.filtersChanged set to true, which the auctions screen reads
 * on its next filter or tab click.
 */
package app.listeners;

import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import com.welrorex.selnefen.R;
import com.welrorex.selnefen.activities.Auctions;
import com.welrorex.selnefen.activities.AuctionsFilters;
import com.welrorex.selnefen.activities.SortStatus;
import com.welrorex.selnefen.models.FiltersDataAuctions;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import dialogs.DialogUtils;
import app.util.AppConstants;
import app.util.AppUtils;

public final class AuctionsFiltersClickListener implements View.OnClickListener {

  public final int type;
  public final AuctionsFilters filters;

  public AuctionsFiltersClickListener(AuctionsFilters filters, int type) {
    this.type = type;
    this.filters = filters;
  }

  @Override
  public final void onClick(View v) {
    Calendar calendar = null;
    switch (type) {
      case 0:
        {
          filters.finish();
          break;
        }
      case 1:
        {
          // Reset restores both button labels, resets the auction filters and status list, and
          // clears both dates; the screen closes afterwards whether or not the network was up.
          if (AppUtils.isNetworkAvailable(filters)) {
            filters.startDateButton.setText(filters.getResources().getString(R.string.start_of_range));
            filters.endDateButton.setText(filters.getResources().getString(R.string.end_of_range));
            Auctions.resetFilters();
            SortStatus.registerStatusList("auctions", "", "yes");
            AuctionsFilters.emptyFilters.put("auctions", new ArrayList<>());
            AuctionsFilters.selectedValues.put("S", null);
            AuctionsFilters.selectedValues.put("E", null);
            DialogUtils.showMessage(filters, filters.getResources().getString(R.string.filters_setup_dafault));
          } else {
            DialogUtils.showMessage(
                    filters, filters.getResources().getString(R.string.network_error));
          }
          filters.finish();
          break;
        }
      case 2:
        {
          if (AppUtils.isNetworkAvailable(filters)) {
            HashMap selectedValues = AuctionsFilters.selectedValues;
            String start = (String) selectedValues.get("S");
            // A stored start date is reformatted through parseIsoDate and formatDate only when no
            // new date was picked; otherwise dateFrom wins even when it is null. For example, with
            // "S" holding a parsable date and dateFrom null, the stored date is kept, and once
            // dateFrom is set it replaces "S".
            if (start != null && AppUtils.parseIsoDate(start) != null && DialogUtils.dateFrom == null) {
              filters.startKey = DialogUtils.formatDate(AppUtils.parseIsoDate(start));
            } else {
              filters.startKey = DialogUtils.dateFrom;
            }
            String end = (String) selectedValues.get("E");
            if (end != null && AppUtils.parseIsoDate(end) != null && DialogUtils.dateTo == null) {
              filters.endKey = DialogUtils.formatDate(AppUtils.parseIsoDate(end));
            } else {
              filters.endKey = DialogUtils.dateTo;
            }
            selectedValues.put("S", filters.startKey);
            selectedValues.put("E", filters.endKey);
            // The lookup key is "auctions" + "" + "yes", that is "auctionsyes", built from the
            // same three parts that reset passes to registerStatusList; an empty list is sent on
            // as null.
            ArrayList statuses = ((ArrayList<String>) SortStatus.statusLists.get("auctions".concat("").concat("yes")));
            if (statuses.isEmpty()) {
              statuses = null;
            }
            FiltersDataAuctions auctions =
                    new FiltersDataAuctions(
                            AppConstants.getDeviceId(),
                            (String) null,
                            statuses,
                            filters.startKey,
                            filters.endKey);
            Auctions.filtersChanged = true;
            Auctions.searchFilters = auctions;
            filters.finish();
          } else {
            DialogUtils.showMessage(
                    filters, filters.getResources().getString(R.string.network_error));
            // Without a network the screen stays open and a TaskRunnable with code 0 runs one
            // second later on the current thread's Looper.
            new Handler().postDelayed(new TaskRunnable(0, filters), 1000L);
          }
          return;
        }
      case 3:
        {
          Intent intent = new Intent(filters, SortStatus.class);
          intent.putExtra("tendersType", "auctions");
          intent.putExtra("filters", "yes");
          // The status picker receives the saved auction statuses, or an empty list when none are
          // stored.
          ArrayList list = (ArrayList<String>) AuctionsFilters.emptyFilters.get("auctions".concat(""));
          if (list == null) {
            list = new ArrayList();
          }
          intent.putStringArrayListExtra("statuses", list);
          filters.startActivity(intent);
          return;
        }
      case 4:
        {
          // The picker opens at the stored start date when one exists; otherwise calendar stays
          // null.
          String start = (String) AuctionsFilters.selectedValues.get("S");
          if (start != null) {
            Log.d("testFilters", start);
            calendar = AppUtils.parseIsoDate(start);
          }
          DialogUtils.showDatePicker(filters, filters.startDateButton, true, calendar);
          return;
        }
      default:
        {
          // Same as the start picker, but for the end date stored under "E" and the end button.
          String end = (String) AuctionsFilters.selectedValues.get("E");
          if (end != null) {
            Log.d("testFilters", end);
            calendar = AppUtils.parseIsoDate(end);
          }
          DialogUtils.showDatePicker(filters, filters.endDateButton, false, calendar);
        }
    }
  }
}
