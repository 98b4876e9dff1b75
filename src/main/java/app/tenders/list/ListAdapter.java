/*
 * Backs a searchable multi-select list. Each item is a string shown as a button, and a checked map
 * keyed by that string records whether it is selected. SearchFilter replaces items with filtered
 * lists, while history keeps earlier lists so deleting typed characters can widen the list again.
 * ActionClickListener toggles entries, and getCheckedItems reads back the checked ones in their
 * current order.
 */
package app.tenders.list;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Filter;
import android.widget.Filterable;

import com.welrorex.selnefen.R;
import com.welrorex.selnefen.activities.ListSelection;

import java.util.ArrayList;
import java.util.HashMap;

import app.util.AppConstants;
import app.util.AppUtils;

public final class ListAdapter extends ArrayAdapter implements Filterable {
    public final ListSelection activity;
    /**
     * Keys are the item texts of the initial list. Filtering removes items only from view and
     * never removes keys, so check states survive a search.
     */
    public final HashMap checked;
    public final String procurementType;
    /**
     * Lists that the filter falls back to when text gets shorter; index 0 is the full initial
     * list. One entry is pushed for each keystroke that does not shorten the text, so typing "a"
     * and then "ab" gives [all, all, matches of "a"].
     */
    public ArrayList history;
    public ArrayList items;
    /**
     * Length of the text last published by the item-search path. SearchFilter compares it with the
     * new length to tell typing from deleting.
     */
    public int lastLength;
    public final String listType;

    public ListAdapter(ListSelection activity, ArrayList items, ArrayList checkedItems, String listType, String procurementType) {
        super(activity, R.layout.row_list_selection, items);
        this.activity = activity;
        this.items = items;
        this.listType = listType;
        this.procurementType = procurementType;
        for (int i = 0; i < this.items.size(); i++) {
            if (this.items.get(i) == null) {
                // Removing at i shifts the next element into i, so i-- makes the loop check that
                // element too. The removal changes the caller's list, which is the same list given
                // to ArrayAdapter.
                this.items.remove(i--);
            }
        }
        this.history = new ArrayList();
        // The cleaned original list becomes history[0], which is restored when the search text is
        // emptied.
        this.history.add(items);
        this.checked = new HashMap();
        // Check state is keyed by item text, so duplicate texts share one flag. An item starts
        // checked when it appears in checkedItems.
        for (int i = 0; i < items.size(); i++) {
            String item = (String) items.get(i);
            if (checkedItems.contains(item)) {
                this.checked.put(item, Boolean.TRUE);
            } else {
                this.checked.put(item, Boolean.FALSE);
            }
        }
        this.lastLength = 0;
    }

    /**
     * searched and results are parallel. A match at searched[i], after both sides are lower-cased
     * and transliterated, adds results[i]. For example, a hit at index 3 returns results[3].
     */
    public static ArrayList filterMatches(String text, String[] searched, String[] results) {
        Log.d("filterDebug", "textEntered: " + text);
        ArrayList matches = new ArrayList();
        // results must be at least as long as searched. An empty text matches every entry, because
        // contains("") is always true.
        for (int i = 0; i < searched.length; i++) {
            if (AppUtils.transliterateToLatin(searched[i].toLowerCase()).contains(AppUtils.transliterateToLatin(text.toLowerCase()))) {
                matches.add(results[i]);
            }
        }
        return matches;
    }

    public final ArrayList getCheckedItems() {
        ArrayList checkedItems = new ArrayList();
        // Only the current items are scanned, so during a search only checked items that are still
        // visible are returned.
        for (int i = 0; i < this.items.size(); i++) {
            String item = (String) this.items.get(i);
            if (((Boolean) this.checked.get(item)).booleanValue()) {
                checkedItems.add(item);
            }
        }
        return checkedItems;
    }

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final Filter getFilter() {
        return new SearchFilter(this);
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // Each call inflates a fresh row whose layout defaults serve as the unchecked style, so
        // only the checked case needs extra styling.
        View row = this.activity.getLayoutInflater().inflate(R.layout.row_list_selection, null, true);
        Button button = row.findViewById(R.id.row_list_item);
        String item = (String) this.items.get(position);
        button.setText(item);
        if (((Boolean) this.checked.get(item)).booleanValue()) {
            button.setTextColor(AppConstants.colorError);
            button.setCompoundDrawablesWithIntrinsicBounds(R.drawable.list_check_on, 0, 0, 0);
        }
        // The listener receives the button so it can restyle it in place when toggled.
        button.setOnClickListener(new ActionClickListener(this, item, button));
        return row;
    }
}
