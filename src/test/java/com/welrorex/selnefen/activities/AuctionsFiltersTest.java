/*
 * Robolectric tests that drive the auction filters end to end. The list screen opens
 * AuctionsFilters, which starts SortStatus and date pickers, and applying the filters leaves
 * static state on Auctions that the list reads again when it resumes. The static fields on
 * Auctions, AuctionsFilters and SortStatus outlive a single test, so the @Before method puts them
 * back first. Each test registers a device with the test server before it builds any screen, and
 * going offline is simulated through the shadow connectivity manager.
 */
package com.welrorex.selnefen.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.welrorex.selnefen.AppTest;
import com.welrorex.selnefen.R;
import com.welrorex.selnefen.utils.ResourceUtil;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

public class AuctionsFiltersTest extends AppTest {

    /**
     * Runs before every test, because the filter fields are static and a date or status picked in
     * one test would otherwise show up in the next.
     */
    @Before
    public void clearFilters() {
        Auctions.resetFilters();
        // Gives SortStatus a fresh status list for "auctions", so no status chosen in an earlier
        // test is still selected.
        SortStatus.registerStatusList("auctions", "", "yes");
        AuctionsFilters.emptyFilters.clear();
        // Both date entries are put back to null rather than removed, so the keys stay present but
        // hold no selection.
        AuctionsFilters.selectedValues.put("S", null);
        AuctionsFilters.selectedValues.put("E", null);
    }

    // Picks the first day of a month of 2025 (0 is January) with the button's date picker.
    static void pick(Button button, int month) {
        // The click only shows the dialog, which is then fetched as the latest one.
        button.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Months are zero-based here, so 4 picks May and 6 picks July.
        picker.updateDate(2025, month, 1);
        // The date counts only once the positive button is pressed; updateDate alone changes just
        // the dialog.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work the click posted to the main looper, so the button text is updated before
        // the caller checks it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void statusAndStartDateNarrowTheListAndThePopupClearsThem() throws Exception {
        // A registered device gives the list requests a stored token.
        AuctionsTest.register("auctions-filters");
        ActivityController<Auctions> controller = Robolectric.buildActivity(Auctions.class);
        Auctions auctions = controller.setup().get();
        // The list loads asynchronously; 12 rows is the unfiltered count this server returns.
        waitFor(() -> Auctions.auctionsList.getChildCount() == 12);

        auctions.filterButton.performClick();
        // The started activity is only recorded, so the test builds it from the captured intent to
        // keep its extras.
        Intent open = shadowOf(auctions).getNextStartedActivity();
        AuctionsFilters filters = Robolectric.buildActivity(AuctionsFilters.class, open).setup().get();

        // Status: finished only.
        filters.secondButton.performClick();
        Intent statusIntent = shadowOf(filters).getNextStartedActivity();
        // The status screen is told which list it serves through the tendersType extra.
        assertEquals("auctions", statusIntent.getStringExtra("tendersType"));
        SortStatus status = Robolectric.buildActivity(SortStatus.class, statusIntent).setup().get();
        status.findViewById(R.id.buttonSortStatusFinished).performClick();
        status.applyButton.performClick();
        // Apply closes the status screen, which hands the choice back to the filters.
        assertTrue(status.isFinishing());

        // Start date: 1 May 2025.
        pick(filters.startDateButton, 4);
        // The button shows the picked date as day, month and year, each followed by a dot.
        assertEquals("01.05.2025.", filters.startDateButton.getText().toString());
        // End date: 1 July 2025.
        pick(filters.endDateButton, 6);

        filters.firstButton.performClick();
        assertTrue(filters.isFinishing());
        // Apply both closes the filters and marks them changed for the list.
        assertTrue(Auctions.filtersChanged);

        // Back on the list, only the finished auction from May to July is left.
        controller.pause().stop().start().resume();
        waitFor(() -> AuctionsTest.rows().equals("Prodaja rashodovane računarske opreme;"));

        // With filters set, the filter button opens the popup; its second choice clears them.
        auctions.filterButton.performClick();
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        ViewGroup content = popup.findViewById(android.R.id.content);
        ((LinearLayout) content.getChildAt(0)).getChildAt(1).performClick();
        assertFalse(popup.isShowing());
        assertFalse(Auctions.filtersChanged);
        // Once the filters are cleared, all 12 rows come back.
        waitFor(() -> Auctions.auctionsList.getChildCount() == 12);
    }

    @Test
    public void resetClearsTheFiltersAndOfflineApplyKeepsThem() throws Exception {
        AuctionsTest.register("auctions-reset");
        AuctionsFilters filters = Robolectric.buildActivity(AuctionsFilters.class).setup().get();
        // The placeholder is the text an empty start date button shows.
        String placeholder = filters.getString(R.string.startDateAuction);
        pick(filters.startDateButton, 4);
        filters.firstButton.performClick();
        // Only the start of the stored value is checked: midnight on 1 May 2025.
        assertTrue(Auctions.searchFilters.getStartBidDate().startsWith("2025-05-01T00:00:00"));

        // The stored date is shown again; Reset clears it and the filters.
        AuctionsFilters again = Robolectric.buildActivity(AuctionsFilters.class).setup().get();
        // A fresh screen reads the stored filter, so its button shows the date instead of the
        // placeholder.
        assertNotEquals(placeholder, again.startDateButton.getText().toString());
        again.clearAllButton.performClick();
        assertTrue(again.isFinishing());
        assertFalse(Auctions.filtersChanged);
        assertNull(Auctions.searchFilters.getStartBidDate());
        AuctionsFilters cleared = Robolectric.buildActivity(AuctionsFilters.class).setup().get();
        assertEquals(placeholder, cleared.startDateButton.getText().toString());

        // Offline, Apply only tells so, and the screen closes a second later.
        shadowOf((ConnectivityManager) ResourceUtil.instance.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        pick(cleared.startDateButton, 4);
        cleared.firstButton.performClick();
        assertEquals(cleared.getString(R.string.network_error), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertFalse(cleared.isFinishing());
        // Moves the main looper's clock on by one second, so the delayed finish runs; before that
        // the screen stays open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertTrue(cleared.isFinishing());
        assertFalse(Auctions.filtersChanged);
        // Because the offline Apply stored nothing, the start date is still null.
        assertNull(Auctions.searchFilters.getStartBidDate());
    }
}
