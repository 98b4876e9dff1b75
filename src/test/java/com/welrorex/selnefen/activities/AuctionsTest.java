/*
 * Tests for the auctions list, both online and offline from stored adverts. It also holds helpers
 * that other tests share. register signs a device up with the test server and stores its token,
 * rows reads the names off the static list view, and storedAuctions counts auction rows in the app
 * database. The list tests run register, act on adverts through the API, reset the static filters,
 * and only then build the Auctions screen.
 */
package com.welrorex.selnefen.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.net.ConnectivityManager;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import app.advert.AdvertActions;

import com.welrorex.selnefen.AppTest;
import com.welrorex.selnefen.R;
import com.welrorex.selnefen.utils.ResourceUtil;

import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import calls.Call;

import org.junit.Test;
import org.robolectric.Robolectric;

public class AuctionsTest extends AppTest {

    // Registers a device with the server and stores its id and token as the app would.
    static String register(String deviceId) throws Exception {
        // The address comes from the test server started by AppTest.
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "register-device").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            // The JSON is built by concatenation, so the device id must not contain a quote or a
            // backslash.
            out.write(("{\"deviceId\":\"" + deviceId + "\",\"language\":\"en\"}").getBytes(StandardCharsets.UTF_8));
        }
        // The delimiter \A matches only at the start of input, so the whole response is read as
        // one token.
        String body = new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A").next();
        // Keeps only the token value; if the body has no "token" field, replaceAll finds no match
        // and returns the body unchanged.
        String token = body.replaceAll(".*\"token\":\"([^\"]+)\".*", "$1");
        // commit writes at once, so the app reads the new token and device id straight away.
        PreferenceManager.getDefaultSharedPreferences(ResourceUtil.instance).edit()
                .putString("token", token).putString("DEVICE_ID", deviceId).commit();
        return token;
    }

    // The names shown in the list's rows.
    static String rows() {
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < Auctions.auctionsList.getChildCount(); i++) {
            // Each name is followed by ';', so two rows A and B read "A;B;" and an empty list
            // reads "".
            names.append(((TextView) Auctions.auctionsList.getChildAt(i).findViewById(R.id.walktroughTenderNameList)).getText()).append(';');
        }
        return names.toString();
    }

    // Auction rows in the app's database.
    static long storedAuctions() {
        File file = ResourceUtil.instance.getDatabasePath("selnefen-database");
        // No database file yet counts as zero stored auctions.
        if (!file.exists()) {
            return 0;
        }
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY)) {
            return DatabaseUtils.queryNumEntries(db, "advertDetails", "advertType = 'auction'");
        } catch (SQLiteException notYetCreated) {
            return 0;
        }
    }

    @Test
    public void listSearchChosenTabAndDrawer() throws Exception {
        String token = register("auctions-list");
        // Casting to Call exposes the client and the request, so updating advert a4 runs
        // synchronously before the screen starts.
        Call choose = (Call) AdvertActions.api.updateAdvert("Bearer " + token, "a4");
        choose.client.execute(choose.request);
        // The filters are static, so they are reset before the screen is built.
        Auctions.resetFilters();

        Auctions auctions = Robolectric.buildActivity(Auctions.class).setup().get();
        waitFor(() -> Auctions.auctionsList.getChildCount() == 12);
        // Unfiltered, the list starts with the tractor sale.
        assertTrue(rows().startsWith("Prodaja traktora;"));

        // The search button opens the field, each change searches, and a second tap closes it.
        auctions.clearSearchButton.performClick();
        auctions.searchInput.setText("traktor");
        waitFor(() -> rows().equals("Prodaja traktora;"));
        auctions.clearSearchButton.performClick();
        waitFor(() -> Auctions.auctionsList.getChildCount() == 12);

        // The second tab narrows the list to one auction.
        auctions.secondTabButton.performClick();
        waitFor(() -> rows().equals("Prodaja viška građevinskog materijala;"));

        auctions.searchButton.performClick();
        View menu = auctions.findViewById(R.id.bnRegion);
        // The search button shows the menu that holds bnRegion.
        assertEquals(View.VISIBLE, ((View) menu.getParent()).getVisibility());
        menu.performClick();
        assertEquals(FaqActivity.class.getName(), shadowOf(auctions).getNextStartedActivity().getComponent().getClassName());
        // Opening an item also hides its menu again.
        assertEquals(View.GONE, ((View) menu.getParent()).getVisibility());
    }

    @Test
    public void offlineListComesFromStoredAdverts() throws Exception {
        String token = register("auctions-offline");
        for (String id : new String[]{"a4", "a9"}) {
            Call choose = (Call) AdvertActions.api.updateAdvert("Bearer " + token, id);
            choose.client.execute(choose.request);
        }
        AdvertActions.syncAdverts();
        // Syncing writes to the database asynchronously; the test waits until both adverts are
        // stored.
        waitFor(() -> storedAuctions() == 2);
        // One stored advert is no longer chosen.
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(ResourceUtil.instance.getDatabasePath("selnefen-database").getPath(), null, 0)) {
            db.execSQL("UPDATE advertDetails SET isChosen = 0 WHERE advertNumber = 'A-2025-009'");
        }
        shadowOf((ConnectivityManager) ResourceUtil.instance.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Auctions.resetFilters();

        Auctions auctions = Robolectric.buildActivity(Auctions.class).setup().get();
        assertEquals(View.VISIBLE, auctions.offlineText.getVisibility());
        // Offline, the first tab lists both stored adverts, including the one no longer chosen.
        waitFor(() -> rows().equals("Prodaja viška građevinskog materijala;Prodaja servera i mrežne opreme;"));
        auctions.secondTabButton.performClick();
        // The second tab shows only the advert still marked chosen.
        waitFor(() -> rows().equals("Prodaja viška građevinskog materijala;"));
    }
}
