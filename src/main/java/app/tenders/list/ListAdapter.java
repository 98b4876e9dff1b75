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

/**
 * items is the list that gets shown and filtered. ArrayAdapter keeps the list passed at
 * construction, while getCount and getView read items, which filtering replaces.
 */
public final class ListAdapter extends ArrayAdapter implements Filterable {
    public final ListSelection activity;
    public final HashMap checked;
    public final String category;
    public ArrayList history;
    public ArrayList items;
    public int lastLength;
    public final String sortMode;

    public ListAdapter(ListSelection listSelection, ArrayList arrayList, ArrayList arrayList2, String str, String str2) {
        super(listSelection, R.layout.row_list_selection, arrayList);
        this.activity = listSelection;
        this.items = arrayList;
        this.sortMode = str;
        this.category = str2;
        for (int i = 0; i < this.items.size(); i++) {
            if (this.items.get(i) == null) {
                this.items.remove(i--);
            }
        }
        ArrayList arrayList3 = new ArrayList();
        this.history = arrayList3;
        // history[0] is the full list, which SearchFilter restores when the text becomes empty.
        arrayList3.add(arrayList);
        HashMap hashMap = new HashMap();
        this.checked = hashMap;
        // Check state is keyed by item text, so duplicate texts share one flag. An item starts
        // checked when it appears in the second list.
        for (int i2 = 0; i2 < arrayList.size(); i2++) {
            String str3 = (String) arrayList.get(i2);
            if (arrayList2.contains(str3)) {
                hashMap.put(str3, Boolean.TRUE);
            } else {
                hashMap.put(str3, Boolean.FALSE);
            }
        }
        this.lastLength = 0;
    }

    /**
     * strArr and strArr2 are parallel. A match at strArr[i], after both sides are lower-cased and
     * transliterated, adds strArr2[i]. For example, a hit at index 3 returns strArr2[3].
     */
    public static ArrayList filterMatches(String str, String[] strArr, String[] strArr2) {
        StringBuilder sb = new StringBuilder();
        sb.append("textEntered: ");
        sb.append(str);
        Log.d("filterDebug", sb.toString());
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < strArr.length; i++) {
            if (AppUtils.transliterateToLatin(strArr[i].toLowerCase()).contains(AppUtils.transliterateToLatin(str.toLowerCase()))) {
                arrayList.add(strArr2[i]);
            }
        }
        return arrayList;
    }

    /**
     * Only the currently listed items are considered, so checked items hidden by a filter are not
     * returned.
     */
    public final ArrayList getCheckedItems() {
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < this.items.size(); i++) {
            String str = (String) this.items.get(i);
            if (((Boolean) this.checked.get(str)).booleanValue()) {
                arrayList.add(str);
            }
        }
        return arrayList;
    }

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final Filter getFilter() {
        // Each call returns a new filter; the filtering state lives in this adapter, not in the
        // filter.
        return new SearchFilter(this);
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        // Each row is inflated fresh, so only checked rows need styling and unchecked rows keep
        // the layout defaults.
        View inflate = this.activity.getLayoutInflater().inflate(R.layout.row_list_selection, null, true);
        Button button = (Button) inflate.findViewById(R.id.row_list_item);
        String str = (String) this.items.get(i);
        button.setText(str);
        if (((Boolean) this.checked.get(str)).booleanValue()) {
            button.setTextColor(AppConstants.colorError);
            button.setCompoundDrawablesWithIntrinsicBounds(R.drawable.list_check_on, 0, 0, 0);
        }
        button.setOnClickListener(new ActionClickListener(this, str, button));
        return inflate;
    }
}
