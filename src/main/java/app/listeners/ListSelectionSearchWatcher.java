/*
 * Filters the list-selection adapter as the user types: each text change builds a new SearchFilter
 * over the screen's adapter and runs it on the current text, while the before and after callbacks
 * do nothing.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import app.tenders.list.SearchFilter;
import com.welrorex.selnefen.activities.ListSelection;

public final class ListSelectionSearchWatcher implements
    TextWatcher
{

    public final ListSelection selection;

    public ListSelectionSearchWatcher(ListSelection selection)
    {
        this.selection = selection;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after)
    {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count)
    {
        new SearchFilter(selection.listAdapter).filter(s);
    }

    @Override
    public void afterTextChanged(Editable s)
    {
    }

}
