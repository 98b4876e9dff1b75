/*
 * Handles the sort-status filter screen. Codes 0 and 1 close it; code 2 logs the lists, saves the
 * selected statuses for the current type and closes it. Codes 3 to 5 and any other value toggle
 * the Active, Modified, Canceled and Finished filters, passing the screen and the status name.
 */
package app.listeners;

import android.util.Log;
import android.view.View;

import com.welrorex.selnefen.activities.AuctionsFilters;
import com.welrorex.selnefen.activities.SortStatus;
import com.welrorex.selnefen.activities.TendersFilters;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

public final class SortStatusClickListener implements
    View.OnClickListener
{

    public final int action;
    public final SortStatus status;


    public SortStatusClickListener(
        SortStatus status, int action)
    {
        this.action = action;
        this.status = status;
    }

    @Override
    public final void onClick(View view)
    {
        SortStatus status = this.status;
        switch (action)
        {
            case 0:
                status.finish();
                break;
            case 1:
                status.finish();
                break;
            case 2:
                Set<Map.Entry<String, ArrayList<String>>> entries = SortStatus.statusLists.entrySet();
                for (Map.Entry<String, ArrayList<String>> entry : entries)
                {
                    Log.d("sortFilters", "Key: " +
                        entry.getKey() +
                        " : " +
                        entry.getValue().toString());
                }
                Log.d("sortDebug", "options selected: " + status.selectedOptions);
                // Tenders and qualifications save under tendersType plus procurementType in
                // TendersFilters.filterValues. Auctions save under the bare type in
                // AuctionsFilters.emptyFilters, since concat("") adds nothing. Any other type
                // saves nothing, but the screen still closes.
                switch (status.tendersType)
                {
                    case "tenders":
                    case "qualifications":
                        TendersFilters.filterValues.put(
                            status.tendersType.concat(status.procurementType),
                            status.selectedOptions != null ? status.selectedOptions :
                                new ArrayList<>()
                        );
                        break;
                    case "auctions":
                        AuctionsFilters.emptyFilters.put(
                            status.tendersType.concat(""),
                            status.selectedOptions != null ? status.selectedOptions :
                                new ArrayList<>()
                        );
                        break;
                }
                status.finish();
                break;
            case 3:
                status.activeFilter.toggle(status, "Active");
                break;
            case 4:
                status.modifiedFilter.toggle(status, "Modified");
                break;
            case 5:
                status.canceledFilter.toggle(status, "Canceled");
                break;
            default:
                status.finishedFilter.toggle(status, "Finished");
        }
    }

}
