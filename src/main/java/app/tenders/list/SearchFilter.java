/*
 * Filters a ListAdapter as the user types, along one of three paths. Under "srLa" with Cyrillic
 * input, or under "sr" with Latin input, it searches fixed arrays that pair the two scripts and
 * returns entries in the other script. Otherwise it searches the adapter's own items, comparing
 * transliterated text. performFiltering only builds results; publishResults swaps in the new items
 * and, on the item path only, updates lastLength and history.
 */
package app.tenders.list;

import android.util.Log;
import android.widget.Filter;

import java.util.ArrayList;
import java.util.regex.Pattern;

import app.util.AppUtils;

import arrays.ArrayHelper;

public final class SearchFilter extends Filter {
    public final ListAdapter adapter;
    // Set where the text narrows the adapter's own items, so that publishResults keeps history;
    // each pass starts with it cleared.
    public boolean narrowed;

    public SearchFilter(ListAdapter listAdapter) {
        this.adapter = listAdapter;
    }

    @Override
    public final FilterResults performFiltering(CharSequence constraint) {
        FilterResults filterResults = new FilterResults();
        ArrayList narrowedItems = new ArrayList();
        Log.d("filterDebug", "language: ".concat(AppUtils.getLanguage()));
        boolean isSerbianLatin = AppUtils.getLanguage().equals("srLa");
        ListAdapter listAdapter = this.adapter;
        this.narrowed = false;
        if (isSerbianLatin) {
            // Cyrillic input under "srLa": match the Cyrillic entries, return the Latin ones
            if (Pattern.matches(".*\\p{InCyrillic}.*", constraint)) {
                String text = constraint.toString().trim();
                ArrayList matches;
                // listType, and then procurementType, choose a pair of arrays in which index i
                // refers to the same entry in both scripts. An unknown list type or procurement
                // type returns an empty list.
                switch (listAdapter.listType) {
                    case "ordered":
                        matches = ListAdapter.filterMatches(text, AppUtils.cyrillicOrderers, AppUtils.latinOrderers);
                        break;
                    case "category":
                        switch (listAdapter.procurementType) {
                            case "Materials":
                                matches = ListAdapter.filterMatches(text, AppUtils.cyrillicMaterialCategories, AppUtils.latinMaterialCategories);
                                break;
                            case "All":
                                // Material entries are placed before service entries in the same
                                // order on both sides, so the indices of the two concatenated
                                // arrays stay paired.
                                matches = ListAdapter.filterMatches(text, (String[]) ArrayHelper.concat(AppUtils.cyrillicMaterialCategories, AppUtils.cyrillicServiceCategories),
                                        (String[]) ArrayHelper.concat(AppUtils.latinMaterialCategories, AppUtils.latinServiceCategories));
                                break;
                            case "Services":
                                matches = ListAdapter.filterMatches(text, AppUtils.cyrillicServiceCategories, AppUtils.latinServiceCategories);
                                break;
                            default:
                                matches = new ArrayList();
                                break;
                        }
                        break;
                    case "location":
                        matches = ListAdapter.filterMatches(text, AppUtils.cyrillicWorkLocations, AppUtils.latinWorkLocations);
                        break;
                    default:
                        matches = new ArrayList();
                        break;
                }
                // The script paths return with narrowed still false, so publishResults replaces
                // items but leaves history and lastLength unchanged.
                filterResults.count = matches.size();
                filterResults.values = matches;
                return filterResults;
            }
        } else if (AppUtils.getLanguage().equals("sr") && !Pattern.matches(".*\\p{InCyrillic}.*", constraint)) {
            // Latin input under "sr": match the Latin entries, return the Cyrillic ones
            String text = constraint.toString().trim();
            ArrayList matches;
            switch (listAdapter.listType) {
                case "ordered":
                    matches = ListAdapter.filterMatches(text, AppUtils.latinOrderers, AppUtils.cyrillicOrderers);
                    break;
                case "category":
                    switch (listAdapter.procurementType) {
                        case "Materials":
                            matches = ListAdapter.filterMatches(text, AppUtils.latinMaterialCategories, AppUtils.cyrillicMaterialCategories);
                            break;
                        case "All":
                            {
                                String[] cyrillicAll = (String[]) ArrayHelper.concat(AppUtils.cyrillicMaterialCategories, AppUtils.cyrillicServiceCategories);
                                matches = ListAdapter.filterMatches(text, (String[]) ArrayHelper.concat(AppUtils.latinMaterialCategories, AppUtils.latinServiceCategories), cyrillicAll);
                                break;
                            }
                        case "Services":
                            matches = ListAdapter.filterMatches(text, AppUtils.latinServiceCategories, AppUtils.cyrillicServiceCategories);
                            break;
                        default:
                            matches = new ArrayList();
                            break;
                    }
                    break;
                case "location":
                    matches = ListAdapter.filterMatches(text, AppUtils.latinWorkLocations, AppUtils.cyrillicWorkLocations);
                    break;
                default:
                    matches = new ArrayList();
                    break;
            }
            filterResults.count = matches.size();
            filterResults.values = matches;
            return filterResults;
        }
        String lowerCase = constraint.toString().toLowerCase();
        // This runs on a worker thread: only the list to search is picked here, and the adapter's
        // items, lastLength and history change in publishResults, on the UI thread.
        ArrayList items = listAdapter.items;
        // history keeps the item list for each typed length, so deleting characters restores it
        if (listAdapter.lastLength > lowerCase.length()) {
            // Example: with lastLength 3 and the text cut to one character, history[1] is searched
            // if history has at least two entries. Otherwise the current items are searched.
            if (lowerCase.length() < listAdapter.history.size() && listAdapter.history.get(lowerCase.length()) != null) {
                items = (ArrayList) listAdapter.history.get(lowerCase.length());
            }
        }
        // Empty text returns to the first snapshot.
        if (lowerCase.length() == 0) {
            items = (ArrayList) listAdapter.history.get(0);
        }
        this.narrowed = true;
        for (int i = 0; i < items.size(); i++) {
            String item = (String) items.get(i);
            // The same transliterateToLatin call is applied to both the lower-cased item and the
            // text, and any substring counts as a match.
            if (AppUtils.transliterateToLatin(item.toLowerCase()).contains(AppUtils.transliterateToLatin(lowerCase))) {
                narrowedItems.add(item);
            }
        }
        filterResults.count = narrowedItems.size();
        filterResults.values = narrowedItems;
        return filterResults;
    }

    @Override
    public final void publishResults(CharSequence constraint, FilterResults filterResults) {
        ListAdapter listAdapter = this.adapter;
        if (this.narrowed) {
            int length = constraint.toString().toLowerCase().length();
            // The list being replaced is pushed only when the text grew or kept its length;
            // deleting characters pushes nothing.
            if (listAdapter.lastLength <= length) {
                listAdapter.history.add(listAdapter.items);
            }
            listAdapter.lastLength = length;
            // Empty text starts a new history containing only the first snapshot.
            if (length == 0) {
                ArrayList newHistory = new ArrayList();
                newHistory.add(listAdapter.history.get(0));
                listAdapter.history = newHistory;
            }
        }
        // values is always the ArrayList built by performFiltering on one of its paths.
        listAdapter.items = (ArrayList) filterResults.values;
        listAdapter.notifyDataSetChanged();
    }
}
