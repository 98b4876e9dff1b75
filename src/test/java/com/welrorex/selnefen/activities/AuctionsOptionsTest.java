/*
 * Tests the auction options screen, which is reached through Settings. Saving sends the options to
 * the server, and the next open hands them to AuctionsOptions as the "options" extra. Once the
 * network is cut, nothing comes in that extra and the screen fills itself from the database
 * instead. Each step reopens the screen through open(), so every check starts from a new activity,
 * and cutting the network holds for the rest of the test.
 */
package com.welrorex.selnefen.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.welrorex.selnefen.AppTest;
import com.welrorex.selnefen.R;
import com.welrorex.selnefen.models.OptionsAuctions;
import com.welrorex.selnefen.utils.ResourceUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

public class AuctionsOptionsTest extends AppTest {

    // Opens the auction options the way Settings does and returns the screen it starts.
    static AuctionsOptions open() {
        // The same path as a user: a Settings tap that starts the options screen.
        Settings settings = Robolectric.buildActivity(Settings.class).setup().get();
        settings.findViewById(R.id.buttonStatTerms).performClick();
        Intent[] next = new Intent[1];
        // The start may follow asynchronous work, so the test polls for the next started intent;
        // the one-element array lets the lambda store it.
        waitFor(() -> (next[0] = shadowOf(settings).getNextStartedActivity()) != null);
        assertEquals(AuctionsOptions.class.getName(), next[0].getComponent().getClassName());
        // Building from the captured intent keeps any "options" extra Settings attached.
        return Robolectric.buildActivity(AuctionsOptions.class, next[0]).setup().get();
    }

    @Test
    public void savedOptionsComeBackFromServerAndOffline() throws Exception {
        AuctionsTest.register("auctions-options");
        AuctionsOptions options = open();
        // Before anything is saved, the second type option is not selected.
        assertFalse(options.secondTypeOption.selected);

        // Picks the descending sort by number, which is saved as -1.
        options.findViewById(R.id.bnSortNumberDesc).performClick();
        options.startDateButton.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Month 4 is May, since months are zero-based.
        picker.updateDate(2025, 4, 1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        options.saveButton.performClick();
        assertTrue(options.isFinishing());

        // A second request brings the saved options back.
        AuctionsOptions reopened = open();
        OptionsAuctions saved = reopened.getIntent().getParcelableExtra("options");
        assertEquals(Integer.valueOf(-1), saved.getAuctionNumberSortOrder());
        assertTrue(saved.getStartBidDate().startsWith("2025-05-01T00:00:00"));
        // After the save, the reopened screen shows the second type option selected and the first
        // not.
        assertTrue(reopened.secondTypeOption.selected);
        assertFalse(reopened.firstTypeOption.selected);

        // Offline, the options stored with the save are read from the database.
        shadowOf((ConnectivityManager) ResourceUtil.instance.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        AuctionsOptions offline = open();
        // Offline, Settings attaches no options, so the screen loads them itself and the check
        // waits for that.
        assertNull(offline.getIntent().getParcelableExtra("options"));
        waitFor(() -> offline.secondTypeOption.selected);
        // The saved start date can be read through the static getDateOption with the key "start".
        assertTrue(AuctionsOptions.getDateOption("start").startsWith("2025-05-01T00:00:00"));
    }

    @Test
    public void statusOrderIsSentAndResetClearsTheOptions() throws Exception {
        AuctionsTest.register("auctions-order");
        // Starts from a fresh status list for "auctions", so the order below depends only on the
        // taps in this test.
        OptionsStatus.resetStatusList("auctions", "");
        AuctionsOptions options = open();

        options.secondButton.performClick();
        // The intent is only checked for its type extra and then left unused.
        assertEquals("auctions", shadowOf(options).getNextStartedActivity().getStringExtra("type"));

        // Status order: modified before active.
        options.firstButton.performClick();
        // The next started activity is the status order screen opened by the first button.
        OptionsStatus order = Robolectric.buildActivity(OptionsStatus.class, shadowOf(options).getNextStartedActivity()).setup().get();
        order.activeButton.performClick();
        order.applyButton.performClick();
        options.saveButton.performClick();

        AuctionsOptions reopened = open();
        OptionsAuctions saved = reopened.getIntent().getParcelableExtra("options");
        // After the single tap on active, the saved order holds all four statuses, with modified
        // first and active second.
        assertEquals(java.util.Arrays.asList("modified", "active", "canceled", "finished"), saved.getStatus());

        // Reset saves options without order, sorting or dates, and asks for chosen notifications.
        reopened.clearAllButton.performClick();
        // Reset sets the notification preference asynchronously, so the test waits for "Chosen".
        waitFor(() -> pref("nauctions").equals("Chosen"));
        OptionsAuctions cleared = open().getIntent().getParcelableExtra("options");
        assertNull(cleared.getStatus());
        assertNull(cleared.getStartBidDate());

        // Offline, saving only tells so and closes the screen a second later.
        shadowOf((ConnectivityManager) ResourceUtil.instance.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        AuctionsOptions offline = open();
        offline.saveButton.performClick();
        // Saving offline shows msg_offline, a different string from the filters screen's
        // network_error.
        assertEquals(offline.getString(R.string.msg_offline), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertFalse(offline.isFinishing());
        // The screen finishes only once the looper clock has moved on one second.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1000));
        assertTrue(offline.isFinishing());
    }
}
