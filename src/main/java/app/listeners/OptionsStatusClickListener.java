/*
 * Lets the user reorder the statuses on the options-status screen and save that order. Codes 0, 1
 * and 2 swap neighbouring entries at positions 0-1, 1-2 and 2-3 in the shared static statusKeys
 * and statusLabels arrays and refresh the two labels shown for those positions. Codes 3 and 4
 * close the screen. Any other code logs the stored lists, raises the reload flag of the matching
 * options screen, saves a copy of the current key order under tendersType plus procurementType,
 * and closes the screen.
 */
package app.listeners;

import android.util.Log;
import android.view.View;

import com.welrorex.selnefen.activities.AuctionsOptions;
import com.welrorex.selnefen.activities.OptionsStatus;
import com.welrorex.selnefen.activities.TendersOptions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class OptionsStatusClickListener implements
    View.OnClickListener
{

    /**
     * 0 to 2 swap a pair of positions, 3 and 4 close, and any other value saves and closes.
     */
    public final int action;
    public final OptionsStatus status;


    public OptionsStatusClickListener(
        OptionsStatus status, int action)
    {
        this.action = action;
        this.status = status;
    }

    @Override
    public final void onClick(View view)
    {
        OptionsStatus status = this.status;
        switch (action)
        {
            case 0:
            {
                // Keys and labels are swapped together so index i of both arrays keeps describing
                // the same status; swapping only one array would pair a label with the wrong key.
                String[]statusKeys = OptionsStatus.statusKeys;
                String[] statusLabels = OptionsStatus.statusLabels;
                String key = statusKeys[0];
                String label = statusLabels[0];
                // With keys [a, b, c, d] this gives [b, a, c, d]; because the arrays are static,
                // the new order stays in place after the screen closes.
                statusKeys[0] = statusKeys[1];
                statusLabels[0] = statusLabels[1];
                statusKeys[1] = key;
                statusLabels[1] = label;
                status.activeLabel.setText(statusLabels[0]);
                status.modifiedLabel.setText(statusLabels[1]);
                break;
            }
            case 1:
            {
                String[]statusKeys = OptionsStatus.statusKeys;
                String[] statusLabels = OptionsStatus.statusLabels;
                String key = statusKeys[1];
                String label = statusLabels[1];
                statusKeys[1] = statusKeys[2];
                statusLabels[1] = statusLabels[2];
                statusKeys[2] = key;
                statusLabels[2] = label;
                status.modifiedLabel.setText(statusLabels[1]);
                status.canceledLabel.setText(statusLabels[2]);
                break;
            }
            case 2:
            {
                String[]statusKeys = OptionsStatus.statusKeys;
                String[] statusLabels = OptionsStatus.statusLabels;
                String key = statusKeys[2];
                String label = statusLabels[2];
                statusKeys[2] = statusKeys[3];
                statusLabels[2] = statusLabels[3];
                statusKeys[3] = key;
                statusLabels[3] = label;
                status.canceledLabel.setText(statusLabels[2]);
                status.finishedLabel.setText(statusLabels[3]);
                break;
            }
            case 3:
                status.finish();
                break;
            case 4:
                status.finish();
                break;
            default:

                HashMap statusLists = OptionsStatus.statusLists;
                Set<Map.Entry<String, ArrayList<String>>> entries = statusLists.entrySet();
                for (Map.Entry<String, ArrayList<String>> entry : entries)
                {
                    Log.d("sortDebug","Key: " + entry.getKey() +
                        " : " + entry.getValue().toString());
                }
                // Auctions raise AuctionsOptions.optionsChanged; every other type raises
                // TendersOptions.pendingReload.
                if (status.tendersType.equals("auctions"))
                {
                    AuctionsOptions.optionsChanged = true;
                } else
                {
                    TendersOptions.pendingReload = true;
                }
                // Each store receives its own new ArrayList copy of the keys, so later swaps in
                // the static array do not change what was saved.
                statusLists.put(status.tendersType.concat(status.procurementType),
                    new ArrayList<>(Arrays.asList(OptionsStatus.statusKeys)));
                TendersOptions.putStatusList(
                    status.tendersType.concat(status.procurementType),
                    new ArrayList<>(Arrays.asList(OptionsStatus.statusKeys))
                );
                status.finish();
        }
    }

}
