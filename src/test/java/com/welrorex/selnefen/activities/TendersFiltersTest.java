/*
 * Covers the tender filter screens and the helpers other tests share. register posts to
 * register-device, stores the returned token and device id in the default preferences and returns
 * the server's device record, and get reads server state with that token. clearFilters rebuilds
 * the static filter stores of one procurement type. The tests carry a status and date choice from
 * TendersFilters through SortStatus back to the tender list and clear it through the popup, then
 * show that offline apply only closes the screen after a delay while titleText empties the
 * filters.
 */
package com.welrorex.selnefen.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.ViewGroup;

import com.welrorex.selnefen.AppTest;
import com.welrorex.selnefen.R;
import com.welrorex.selnefen.utils.ResourceUtil;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class TendersFiltersTest extends AppTest {

    // Registers a device with the server stand-in and stores its token as the app would; returns
    // the device as the server keeps it.
    static JsonObject register(String deviceId) throws Exception {
        // English is the language used when none is given.
        return register(deviceId, "en");
    }

    static JsonObject register(String deviceId, String language) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "register-device").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            // The id and the language go into the JSON unescaped, so neither may contain quotes.
            out.write(("{\"deviceId\":\"" + deviceId + "\",\"language\":\"" + language + "\"}").getBytes(StandardCharsets.UTF_8));
        }
        JsonObject answer = JsonParser.parseReader(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject();
        // DEVICE_ID is stored next to the token, matching the id just sent, so the app and the
        // server refer to the same device.
        PreferenceManager.getDefaultSharedPreferences(ResourceUtil.instance).edit()
                .putString("token", answer.get("token").getAsString()).putString("DEVICE_ID", deviceId).commit();
        // Only the results member is returned; NotificationTest reads the notifications object
        // from it.
        return answer.getAsJsonObject("results");
    }

    // A GET to the server stand-in with the stored token, as a second client would see the state.
    static JsonObject get(String path) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        // The token is read from preferences on each call, so a renewed token is picked up.
        c.setRequestProperty("Authorization", "Bearer " + pref("token"));
        return JsonParser.parseReader(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    // The filters of tenders of one procurement type as a fresh run has them (they are static).
    static void clearFilters(String procurementType) {
        // Each step rebuilds one static store: the defaults on Tenders, the status list keyed
        // tenders plus type plus yes, as in tendersServicesyes, the filter keys, and the three
        // lists keyed like tendersServiceslocation.
        Tenders.selectFilters("tenders", procurementType);
        SortStatus.registerStatusList("tenders", procurementType, "yes");
        TendersFilters.addFilterKeys("tenders", procurementType);
        for (String list : new String[]{"location", "category", "ordered"}) {
            TendersFilters.addFilterList("tenders" + procurementType + list);
        }
    }

    static int rows() {
        // Counts the laid-out children of the static tendersList, so it reflects only rows
        // currently shown.
        return Tenders.tendersList.getChildCount();
    }

    @Test
    public void statusAndDateFiltersNarrowTheListAndThePopupClearsThem() throws Exception {
        register("dev-filters");
        clearFilters("Materials");
        Intent intent = new Intent().putExtra("typeOfActivity", "tenders").putExtra("typeOfTenders", "materials");
        ActivityController<Tenders> controller = Robolectric.buildActivity(Tenders.class, intent).setup();
        Tenders tenders = controller.get();
        // With no filters set, six materials tenders appear.
        waitFor(() -> rows() == 6);

        tenders.filterToggleButton.performClick();
        TendersFilters filters = Robolectric.buildActivity(TendersFilters.class, shadowOf(tenders).getNextStartedActivity()).setup().get();
        filters.statusFilterButton.performClick();
        SortStatus status = Robolectric.buildActivity(SortStatus.class, shadowOf(filters).getNextStartedActivity()).setup().get();
        status.activeFilter.button.performClick();
        status.applyButton.performClick();
        assertTrue(status.isFinishing());

        filters.sortAscButton.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so month 1 is February and the label reads
        // 20.02.2025.
        picker.updateDate(2025, 1, 20);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The date callback is posted to the main looper, which is idled before the label is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("20.02.2025.", filters.sortAscButton.getText().toString());
        // Clicking resetLabel applies the chosen status and date and finishes the filters screen.
        filters.resetLabel.performClick();
        assertTrue(filters.isFinishing());

        // Back on the list: active materials tenders opened from 20 Feb 2025 on (t3, t6)
        controller.pause().stop().restart().resume();
        waitFor(() -> rows() == 2);
        // filterChangedFlags is keyed by activity plus procurement type, here tendersMaterials.
        assertTrue(Tenders.filterChangedFlags.get("tendersMaterials"));

        // With filters set the icon opens the popup; its second choice clears them
        tenders.filterToggleButton.performClick();
        Dialog popup = ShadowDialog.getLatestDialog();
        // The choices are the children of the first view in the dialog's content frame, and child
        // 1 is clicked.
        ViewGroup choices = (ViewGroup) ((ViewGroup) popup.findViewById(android.R.id.content)).getChildAt(0);
        choices.getChildAt(1).performClick();
        assertFalse(popup.isShowing());
        assertFalse(Tenders.filterChangedFlags.get("tendersMaterials"));
        // Clearing also drops the flag and brings back all six rows.
        waitFor(() -> rows() == 6);
    }

    @Test
    public void offlineApplyOnlyClosesAndResetClearsTheFilters() throws Exception {
        clearFilters("Services");
        Intent intent = new Intent().putExtra("tendersType", "tenders").putExtra("procurementType", "Services");
        TendersFilters filters = Robolectric.buildActivity(TendersFilters.class, intent).setup().get();
        filters.statusFilterButton.performClick();
        SortStatus status = Robolectric.buildActivity(SortStatus.class, shadowOf(filters).getNextStartedActivity()).setup().get();
        status.finishedFilter.button.performClick();
        status.applyButton.performClick();

        ConnectivityManager cm = (ConnectivityManager) ResourceUtil.instance.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network info is kept so it can be restored after the offline step.
        NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        filters.resetLabel.performClick();
        // Offline, apply only shows msg_offline; the screen stays open until the looper has
        // advanced a second, and the flag remains false.
        assertEquals(filters.getString(R.string.msg_offline), ShadowToast.getTextOfLatestToast());
        assertFalse(filters.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertTrue(filters.isFinishing());
        assertFalse(Tenders.filterChangedFlags.get("tendersServices"));

        shadowOf(cm).setActiveNetworkInfo(online);
        // Back online, a new filters screen applies the finished status chosen before the offline
        // attempt, so the SortStatus choice survived in its static list.
        Robolectric.buildActivity(TendersFilters.class, intent).setup().get().resetLabel.performClick();
        assertTrue(Tenders.filterChangedFlags.get("tendersServices"));
        assertEquals(Arrays.asList("finished"), Tenders.defaultTendersServices.getStatuses());

        TendersFilters again = Robolectric.buildActivity(TendersFilters.class, intent).setup().get();
        // Clicking titleText resets the filters of this type: the flag falls to false, the
        // statuses become null and the status list under tendersServicesyes is emptied.
        again.titleText.performClick();
        assertEquals(again.getString(R.string.msg_filters_reset), ShadowToast.getTextOfLatestToast());
        assertFalse(Tenders.filterChangedFlags.get("tendersServices"));
        assertEquals(null, Tenders.defaultTendersServices.getStatuses());
        assertTrue(((List) SortStatus.statusLists.get("tendersServicesyes")).isEmpty());
    }
}
