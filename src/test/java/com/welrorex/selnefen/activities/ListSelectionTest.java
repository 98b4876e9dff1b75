/*
 * Exercises the list-picking screen that the tender filters open, under English, Serbian Latin and
 * Serbian Cyrillic settings. Each test registers a device, builds TendersFilters or ListSelection
 * directly, and reads the adapter count and the rows laid out. A pick travels from ListSelection
 * back into TendersFilters.getFilterList and, once the filters' resetLabel is clicked, into the
 * static defaults on Tenders. Searches go through a filter whose results are published later, so
 * the checks poll with waitFor until the adapter and the list agree.
 */
package com.welrorex.selnefen.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.preference.PreferenceManager;
import android.widget.Button;

import app.advert.AdvertActions;
import app.tenders.list.SearchFilter;
import app.util.AppUtils;

import com.welrorex.selnefen.AppTest;
import com.welrorex.selnefen.R;
import com.welrorex.selnefen.utils.ResourceUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;

public class ListSelectionTest extends AppTest {

    /**
     * Reaches the button through the i-th child view, so only rows currently laid out can be read;
     * i must stay below itemList.getChildCount().
     */
    static Button row(ListSelection list, int i) {
        return (Button) list.itemList.getChildAt(i).findViewById(R.id.row_list_item);
    }

    // The lists' filters are static: leave none set for the tests that follow.
    @After
    public void clearFilters() {
        TendersFiltersTest.clearFilters("Materials");
        TendersFiltersTest.clearFilters("Services");
    }

    @Test
    public void pickedLocationGoesBackToTheFiltersAndCyrillicSearchFindsLatinRows() throws Exception {
        TendersFiltersTest.register("dev-lists");
        PreferenceManager.getDefaultSharedPreferences(ResourceUtil.instance).edit().putString("language", "sr_Latn_RS").commit();
        // Cleared again before use because the Services filters are static and may still hold
        // values set earlier in the same run.
        TendersFiltersTest.clearFilters("Services");
        Intent intent = new Intent().putExtra("tendersType", "tenders").putExtra("procurementType", "Services");
        TendersFilters filters = Robolectric.buildActivity(TendersFilters.class, intent).setup().get();

        // Clicking priceFilterButton starts the screen whose rows are the eight work locations,
        // with Beograd first.
        filters.priceFilterButton.performClick();
        // The next activity is started after asynchronous work, so peek, which leaves the intent
        // in place, is polled; getNextStartedActivity then takes it.
        waitFor(() -> shadowOf(filters).peekNextStartedActivity() != null);
        ListSelection list = Robolectric.buildActivity(ListSelection.class, shadowOf(filters).getNextStartedActivity()).setup().get();
        assertEquals(8, list.listAdapter.getCount());
        assertEquals("Beograd", row(list, 0).getText().toString());

        // Cyrillic typed under Serbian Latin finds the Latin name once the pairs have arrived
        waitFor(() -> AppUtils.cyrillicWorkLocations.length == 8);
        // Typing Ниш must match the Latin row Niš; before AppUtils.cyrillicWorkLocations holds all
        // eight names the search would find nothing.
        list.searchInput.setText("Ниш");
        // Both conditions are needed: the adapter count changes when the filter publishes, while
        // the child count changes only after the list lays out again.
        waitFor(() -> list.listAdapter.getCount() == 1 && list.itemList.getChildCount() == 1);
        assertEquals("Niš", row(list, 0).getText().toString());
        // Selecting the row and then done hands the choice back to the still-open filters screen,
        // where it shows as a one-element location list.
        row(list, 0).performClick();
        list.doneButton.performClick();
        assertEquals(Collections.singletonList("Niš"), filters.getFilterList("location"));

        // Apply puts the pick into the list's filters
        filters.resetLabel.performClick();
        // Niš is now the only work location on the static Services defaults that the tender list
        // reads.
        assertEquals(Arrays.asList("Niš"), Tenders.defaultTendersServices.getWorkLocation());
    }

    /**
     * Builds ListSelection straight from an intent carrying a workLocation list, with English set
     * and no TendersFilters in between; the items may include nulls.
     */
    static ListSelection open(String... items) throws Exception {
        TendersFiltersTest.register("dev-lists-plain");
        PreferenceManager.getDefaultSharedPreferences(ResourceUtil.instance).edit().putString("language", "en").commit();
        Intent intent = new Intent().putExtra("listType", "workLocation").putStringArrayListExtra("list", new ArrayList<>(Arrays.asList(items)));
        return Robolectric.buildActivity(ListSelection.class, intent).setup().get();
    }

    @Test
    public void adjacentNullEntriesAreBothDroppedAndTheSearchRuns() throws Exception {
        // Four items with two consecutive nulls leave two rows, so both nulls are dropped and not
        // just the first of the pair; searching beo then leaves Beograd alone.
        ListSelection list = open("Beograd", null, null, "Niš");
        assertEquals(2, list.listAdapter.getCount());
        list.searchInput.setText("beo");
        waitFor(() -> list.listAdapter.getCount() == 1 && list.itemList.getChildCount() == 1);
    }

    @Test
    public void theWorkersPassLeavesTheShownRowsUntilItsResultsArePublished() throws Exception {
        ListSelection list = open("Beograd", "Niš", "Novi Sad");
        // The letter n matches both Niš and Novi Sad, so two rows remain.
        list.searchInput.setText("n");
        waitFor(() -> list.listAdapter.getCount() == 2 && list.itemList.getCount() == 2);
        // the pass that a deleted character starts, as the worker thread runs it
        new SearchFilter(list.listAdapter).performFiltering("");
        assertEquals(list.itemList.getCount(), list.listAdapter.getCount());
        // Clearing the text brings back all three rows, and the b typed next leaves only Beograd.
        list.searchInput.setText("");
        waitFor(() -> list.listAdapter.getCount() == 3 && list.itemList.getCount() == 3);
        list.searchInput.setText("b");
        waitFor(() -> list.listAdapter.getCount() == 1);
    }

    @Test
    public void offlineTheListComesFromTheSyncedTable() throws Exception {
        TendersFiltersTest.register("dev-lists-offline");
        // The synced table is filled first, which the syncList preference turning true confirms,
        // and only then is the active network removed so the screen must use local data.
        AdvertActions.syncList();
        waitFor(() -> pref("syncList").equals("true"));
        ConnectivityManager cm = (ConnectivityManager) ResourceUtil.instance.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);

        Intent intent = new Intent().putExtra("tendersType", "tenders").putExtra("procurementType", "Materials");
        TendersFilters filters = Robolectric.buildActivity(TendersFilters.class, intent).setup().get();
        filters.regionFilterButton.performClick();
        waitFor(() -> shadowOf(filters).peekNextStartedActivity() != null);
        Intent next = shadowOf(filters).getNextStartedActivity();
        // The region button's intent carries filters=yes; the list opened from it shows seven rows
        // read offline, with Kancelarijski materijal first.
        assertEquals("yes", next.getStringExtra("filters"));
        ListSelection list = Robolectric.buildActivity(ListSelection.class, next).setup().get();
        assertEquals(7, list.listAdapter.getCount());
        assertEquals("Kancelarijski materijal", row(list, 0).getText().toString());
    }

    @Test
    public void latinTypedUnderSerbianCyrillicFindsTheCyrillicRowThatFiltersTheList() throws Exception {
        // The device is registered with Serbian Cyrillic on the server and in the preference, so
        // rows show in Cyrillic, such as Београд.
        TendersFiltersTest.register("dev-lists-cyrl", "sr_Cyrl_RS");
        PreferenceManager.getDefaultSharedPreferences(ResourceUtil.instance).edit().putString("language", "sr_Cyrl_RS").commit();
        TendersFiltersTest.clearFilters("Materials");
        Intent intent = new Intent().putExtra("tendersType", "tenders").putExtra("procurementType", "Materials");
        TendersFilters filters = Robolectric.buildActivity(TendersFilters.class, intent).setup().get();
        filters.priceFilterButton.performClick();
        waitFor(() -> shadowOf(filters).peekNextStartedActivity() != null);
        ListSelection list = Robolectric.buildActivity(ListSelection.class, shadowOf(filters).getNextStartedActivity()).setup().get();
        assertEquals("Београд", row(list, 0).getText().toString());

        // Latin nis can find the Cyrillic row only after AppUtils.latinWorkLocations holds its
        // eight Latin names.
        waitFor(() -> AppUtils.latinWorkLocations.length == 8);
        list.searchInput.setText("nis");
        waitFor(() -> list.listAdapter.getCount() == 1 && list.itemList.getChildCount() == 1);
        row(list, 0).performClick();
        list.doneButton.performClick();
        // Applying the pick stores it in the Materials defaults, so the tender list built next
        // loads with that location filter and shows one row.
        filters.resetLabel.performClick();

        Intent tenders = new Intent().putExtra("typeOfActivity", "tenders").putExtra("typeOfTenders", "materials");
        Robolectric.buildActivity(Tenders.class, tenders).setup();
        waitFor(() -> TendersFiltersTest.rows() == 1);
    }
}
