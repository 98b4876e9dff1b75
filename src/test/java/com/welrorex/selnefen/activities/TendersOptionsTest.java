/*
 * Robolectric tests of the tenders options screen. The screen is opened by clicking a button on a
 * running Settings activity and building TendersOptions from the intent that click started. Each
 * test either applies options and checks both copies of them, or takes the device offline and
 * checks that the screen fills itself from the options table. The server's copy comes from the
 * filters/selection answer, read through TendersFiltersTest. The local copy is one column of the
 * options row, read with raw SQL. The online tests first register a device through
 * TendersFiltersTest.register.
 */
package com.welrorex.selnefen.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.google.gson.JsonObject;
import app.advert.AdvertActions;

import com.welrorex.selnefen.AppTest;
import com.welrorex.selnefen.R;
import com.welrorex.selnefen.db.AppDatabase;
import com.welrorex.selnefen.db.DatabaseHolder;
import com.welrorex.selnefen.db.models.DbOptions;
import com.welrorex.selnefen.utils.ResourceUtil;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class TendersOptionsTest extends AppTest {

    // A column of the row kept in table options (the database outlives a test).
    static String stored(String key, String column) {
        // Reaches the underlying SQLiteDatabase through the AppDatabase open helper so a plain
        // query can read what the screen stored. The column name is concatenated into the SQL, so
        // only the fixed column names the tests pass belong here.
        SQLiteDatabase db = ((AppDatabase) DatabaseHolder.getInstance(ResourceUtil.instance).database).getOpenHelper().getWritableSupportDatabase().database;
        try (Cursor c = db.rawQuery("SELECT " + column + " FROM options WHERE advertTypeAndProcurementType = ?", new String[]{key})) {
            // Gives "no row" instead of null when nothing is stored under the key, so the tests'
            // comparisons with "1" or "-1" stay false until the row is written.
            return c.moveToFirst() ? c.getString(0) : "no row";
        }
    }

    static TendersOptions open(Settings settings) {
        // The contact-info button is the one the first test shows leads to the options with
        // tendersType "tenders".
        return open(settings, R.id.buttonContactInfo);
    }

    // The options screen that a Settings button opens, once the server's options have arrived.
    static TendersOptions open(Settings settings, int button) {
        return screen(settings, button).get();
    }

    /**
     * Clicks the button and waits until Settings has started an activity. It then takes that
     * intent with getNextStartedActivity and builds TendersOptions from it through setup (create,
     * start, resume). The controller is returned so a test can drive the lifecycle further.
     */
    static ActivityController<TendersOptions> screen(Settings settings, int button) {
        settings.findViewById(button).performClick();
        // peekNextStartedActivity leaves the intent queued, so the getNextStartedActivity call
        // that follows still gets it.
        waitFor(() -> shadowOf(settings).peekNextStartedActivity() != null);
        return Robolectric.buildActivity(TendersOptions.class, shadowOf(settings).getNextStartedActivity()).setup();
    }

    /**
     * Returns the object under results for one procurement type ("materials" or "services") of the
     * tender selection. Checked exceptions from the HTTP call are rethrown unchecked so this can
     * run inside waitFor lambdas.
     */
    static JsonObject saved(String procurementType) {
        try {
            return TendersFiltersTest.get("filters/selection?advertType=tender").getAsJsonObject("results").getAsJsonObject(procurementType);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Test
    public void appliedOptionsReachTheServerAndTheOptionsTable() throws Exception {
        TendersFiltersTest.register("dev-options");
        Settings settings = Robolectric.buildActivity(Settings.class).setup().get();
        ActivityController<TendersOptions> screen = screen(settings, R.id.buttonContactInfo);
        TendersOptions options = screen.get();
        assertEquals("tenders", options.tendersType);

        // name ascending, Niš from the location list, Modified before Active, a start date
        options.statusFilterFive.button.performClick();
        options.bidsButton.performClick();
        waitFor(() -> shadowOf(options).peekNextStartedActivity() != null);
        // The bids button starts the location list; row 2 is picked and Done returns it, which the
        // "(1)" count checks later.
        ListSelection list = Robolectric.buildActivity(ListSelection.class, shadowOf(options).getNextStartedActivity()).setup().get();
        ListSelectionTest.row(list, 2).performClick();
        list.doneButton.performClick();
        options.ordersButton.performClick();
        // The status screen is taken from the started intents without waiting, so this start must
        // already have happened when the click returned.
        OptionsStatus status = Robolectric.buildActivity(OptionsStatus.class, shadowOf(options).getNextStartedActivity()).setup().get();
        status.activeButton.performClick();
        status.applyButton.performClick();
        options.startDateButton.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so month 1 is February and the saved startBidDate
        // begins 2025-02-20.
        picker.updateDate(2025, 1, 20);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work posted to the main looper so the date dialog's result reaches the screen
        // before the lifecycle round trip.
        shadowOf(Looper.getMainLooper()).idle();
        // Pausing, stopping, restarting and resuming the screen checks that the picked location
        // survives the screen going to the background.
        screen.pause().stop().restart().resume();
        assertEquals("(1)", options.locationCountView.getText().toString());

        options.applyFiltersButton.performClick();
        assertTrue(options.isFinishing());
        // The local row for tendermaterials is written in the background; the server's copy is
        // read only after its nameSort has become 1.
        waitFor(() -> "1".equals(stored("tendermaterials", "nameSort")));
        JsonObject saved = saved("materials");
        assertEquals(1, saved.get("nameSort").getAsInt());
        assertEquals("[\"Niš\"]", saved.get("workLocation").toString());
        assertEquals("[\"modified\",\"active\",\"canceled\",\"finished\"]", saved.get("statusSort").toString());
        // Only the date and time prefix is compared; whatever follows the seconds is left
        // unchecked.
        assertTrue(saved.get("startBidDate").getAsString().startsWith("2025-02-20T00:00:00"));
    }

    @Test
    public void allTabSavesBothProcurementTypesAndResetClearsOne() throws Exception {
        TendersFiltersTest.register("dev-options-all");
        Settings settings = Robolectric.buildActivity(Settings.class).setup().get();
        TendersOptions options = open(settings);
        // On the all tab one apply saves the sort under both materials and services on the server,
        // while locally it lands in the single row keyed tenderall.
        options.allTab.button.performClick();
        options.statusFilterThree.button.performClick();
        options.applyFiltersButton.performClick();
        waitFor(() -> "1".equals(stored("tenderall", "advertNumberSort")));
        assertEquals(1, saved("materials").get("advertNumberSort").getAsInt());
        assertEquals(1, saved("services").get("advertNumberSort").getAsInt());

        // Reopened, the materials tab shows the server's sort; Reset clears materials alone
        TendersOptions again = open(settings);
        assertTrue(again.statusFilterThree.selected);
        again.resetButton.performClick();
        assertFalse(again.statusFilterThree.selected);
        // Reset also leaves the ntendersMaterials preference at "Chosen".
        assertEquals("Chosen", pref("ntendersMaterials"));
        waitFor(() -> !saved("materials").has("advertNumberSort"));
        assertEquals(1, saved("services").get("advertNumberSort").getAsInt());
    }

    @Test
    public void offlineTheOptionsComeFromTheOptionsTable() {
        // Stores an options row directly with the two locations Niš and Beograd and a sort value
        // that nameSort later shows as -1; no server call is made.
        AdvertActions.saveDbOptions(new DbOptions("tendermaterials", null, null, Arrays.asList("Niš", "Beograd"), null,
                null, null, null, null, null, null, -1, null, null));
        waitFor(() -> "-1".equals(stored("tendermaterials", "nameSort")));
        ConnectivityManager cm = (ConnectivityManager) ResourceUtil.instance.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is how the test takes the device offline, so the screen has to
        // fill itself from the stored row.
        shadowOf(cm).setActiveNetworkInfo(null);

        TendersOptions options = open(Robolectric.buildActivity(Settings.class).setup().get());
        waitFor(() -> options.statusFilterSix.selected);
        // The count of two is the two locations stored in the row above.
        assertEquals("(2)", options.locationCountView.getText().toString());
    }

    @Test
    public void qualificationServicesOptionsComeBackAsSaved() throws Exception {
        TendersFiltersTest.register("dev-options-q");
        Settings settings = Robolectric.buildActivity(Settings.class).setup().get();
        // The subscriptions button of Settings opens the same screen for qualifications.
        TendersOptions options = open(settings, R.id.buttonStatSubscriptions);
        assertEquals("qualifications", options.tendersType);
        options.servicesTab.button.performClick();
        options.statusFilterTwo.button.performClick();
        options.applyFiltersButton.performClick();
        // The key qualificationservices shows that the local row is keyed by activity and
        // procurement type together.
        waitFor(() -> "1".equals(stored("qualificationservices", "closureDateSort")));
        assertEquals(1, TendersFiltersTest.get("filters/selection?advertType=qualification")
                .getAsJsonObject("results").getAsJsonObject("services").get("closureDateSort").getAsInt());

        TendersOptions again = open(settings, R.id.buttonStatSubscriptions);
        // Reopened, the option is not shown as selected until the services tab is chosen, so each
        // tab shows its own saved options.
        assertFalse(again.statusFilterTwo.selected);
        again.servicesTab.button.performClick();
        assertTrue(again.statusFilterTwo.selected);
    }
}
