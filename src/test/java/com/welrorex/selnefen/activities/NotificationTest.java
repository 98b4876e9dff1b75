/*
 * Checks the notification-choice screen for tender and auction subscriptions. A tap on an option
 * writes a local preference at once, while only the confirm button sends it. The test then waits
 * for the debug log line that marks the server's answer and registers the same device again to
 * read the settings the server now keeps. Back closes the screen without sending, and a reopened
 * screen shows the stored choice.
 */
package com.welrorex.selnefen.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.welrorex.selnefen.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

public class NotificationTest extends AppTest {

    // Waits for AppHandler(4)'s answer, then reads the device's settings as the server keeps them.
    static JsonObject serverNotifications(String deviceId) throws Exception {
        waitFor(() -> ShadowLog.getLogsForTag("notificationDebug").stream()
                .anyMatch(log -> log.msg.contains("changed succesfully")));
        // Registering the same device id again returns its stored record, whose notifications
        // object holds the server's current settings.
        return TendersFiltersTest.register(deviceId).getAsJsonObject("notifications");
    }

    @Test
    public void chosenOptionIsStoredAndSentForTheOptionsTab() throws Exception {
        TendersFiltersTest.register("dev-notify");
        // The options screen is reached from Settings; the services tab followed by the deadlines
        // button starts Notification.
        TendersOptions options = TendersOptionsTest.open(Robolectric.buildActivity(Settings.class).setup().get());
        options.servicesTab.button.performClick();
        options.deadlinesButton.performClick();
        Notification screen = Robolectric.buildActivity(Notification.class, shadowOf(options).getNextStartedActivity()).setup().get();
        // On a first open, before any choice is stored, the chosen option is the one selected.
        assertTrue(screen.chosenOption.selected);

        screen.allOption.button.performClick();
        // The preference key is n followed by tendersServices; the value is stored capitalised,
        // while the server ends up with it in lower case, All becoming all.
        assertEquals("All", pref("ntendersServices"));
        screen.confirmButton.performClick();
        assertTrue(screen.isFinishing());
        assertEquals("all", serverNotifications("dev-notify").getAsJsonObject("tender").get("services").getAsString());
    }

    @Test
    public void auctionsKeepOneKeyAndBackSendsNothing() throws Exception {
        TendersFiltersTest.register("dev-notify-auction");
        Intent intent = new Intent().putExtra("type", "auctions").putExtra("procurementType", "");
        Notification screen = Robolectric.buildActivity(Notification.class, intent).setup().get();
        screen.noneOption.button.performClick();
        // Auctions use the single key nauctions, with the procurement type left empty.
        assertEquals("None", pref("nauctions"));
        screen.backButton.performClick();
        assertTrue(screen.isFinishing());
        // An empty notificationDebug log shows that back sent no request.
        assertTrue(ShadowLog.getLogsForTag("notificationDebug").isEmpty());

        Notification again = Robolectric.buildActivity(Notification.class, intent).setup().get();
        // The reopened screen reads nauctions and preselects None.
        assertTrue(again.noneOption.selected);
        again.confirmButton.performClick();
        assertEquals("none", serverNotifications("dev-notify-auction").get("auction").getAsString());
    }
}
