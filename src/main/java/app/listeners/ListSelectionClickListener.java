/*
 * Handles the buttons of the list-selection screen. Codes 0 and 1 only close it. Any other code,
 * when the network is available, saves the adapter's checked items under a key built from
 * tendersType, procurementType and the list type, and then closes the screen. The items go to the
 * filter store when filtersSet is "yes" and to the option store otherwise.
 */
package app.listeners;

import android.view.View;

import app.util.AppUtils;
import com.welrorex.selnefen.activities.ListSelection;
import com.welrorex.selnefen.activities.TendersFilters;
import com.welrorex.selnefen.activities.TendersOptions;

public final class ListSelectionClickListener implements
    View.OnClickListener
{

    /**
     * 0 and 1 close the screen; any other value tries to save the selection first.
     */
    public final int action;
    public final ListSelection selection;


    public ListSelectionClickListener(
        ListSelection selection, int action)
    {
        this.action = action;
        this.selection = selection;
    }

    @Override
    public final void onClick(View view)
    {
        ListSelection selection = this.selection;
        switch (action)
        {
            case 0:
            {
                selection.finish();
                break;
            }
            case 1:
            {
                selection.finish();
                break;
            }
            default:
            {
                if(AppUtils.isNetworkAvailable(selection))
                {
                    // listType chooses the key suffix. A value other than location, category or
                    // ordered saves nothing, and with no network nothing is saved either, but the
                    // screen still closes.
                    switch (selection.listType)
                    {
                        case "location":
                            // filtersSet is compared to the exact string "yes"; any other value,
                            // including "Yes", routes the items to TendersOptions.
                            if (selection.filtersSet.equals("yes"))
                            {
                                // The key is the three strings joined with no separator, e.g.
                                // tendersType "tenders" and procurementType "A" give
                                // "tendersAlocation".
                                TendersFilters.setFilterList(
                                    selection.tendersType.concat(
                                        selection.procurementType
                                    ).concat("location"),
                                    selection.listAdapter.getCheckedItems()
                                );
                            } else
                            {
                                TendersOptions.putOptionList(
                                    selection.tendersType.concat(
                                        selection.procurementType
                                    ).concat("location"),
                                    selection.listAdapter.getCheckedItems()
                                );
                            }
                            break;
                        case "category":
                            if (selection.filtersSet.equals("yes"))
                            {
                                TendersFilters.setFilterList(
                                    selection.tendersType.concat(
                                        selection.procurementType
                                    ).concat("category"),
                                    selection.listAdapter.getCheckedItems()
                                );
                            } else
                            {
                                TendersOptions.putOptionList(
                                    selection.tendersType.concat(
                                        selection.procurementType
                                    ).concat("category"),
                                    selection.listAdapter.getCheckedItems()
                                );
                            }
                            break;
                        case "ordered":
                            if (selection.filtersSet.equals("yes"))
                            {
                                TendersFilters.setFilterList(
                                    selection.tendersType.concat(
                                        selection.procurementType
                                    ).concat("ordered"),
                                    selection.listAdapter.getCheckedItems()
                                );
                            } else
                            {
                                TendersOptions.putOptionList(
                                    selection.tendersType.concat(
                                        selection.procurementType
                                    ).concat("ordered"),
                                    selection.listAdapter.getCheckedItems()
                                );
                            }
                            break;
                    }
                    selection.finish();
                }
                selection.finish();
            }
        }
    }

}
