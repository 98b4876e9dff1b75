/*
 * Tests the language picker in its two modes, first launch and opened from Settings, against the
 * test HTTP server. Helpers post JSON straight to the server to register a device and to read back
 * the language it keeps, so the checks compare preferences, the activity's locale and the server's
 * record. The first-launch path registers the device and moves on to StartMenu or, on a first run,
 * the walkthrough. The settings path changes the language in place, renews an expired token and
 * opens Tenders, and offline shows a dialog instead.
 */
package com.welrorex.selnefen.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.preference.PreferenceManager;
import android.view.WindowManager;

import app.util.AppUtils;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welrorex.selnefen.AppTest;
import com.welrorex.selnefen.R;
import com.welrorex.selnefen.utils.ResourceUtil;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

public class SelectLanguageTest extends AppTest {

    // POSTs a JSON body to the server stand-in, as a second client beside the app.
    static JsonObject post(String path, String body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        // The body is written and the stream closed before getInputStream, which sends the request
        // and reads the reply; a non-2xx reply makes getInputStream throw IOException.
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        return JsonParser.parseReader(new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    // Registers a device with the server and stores its token where the app looks for it.
    static String registerDevice(String deviceId) throws IOException {
        // The device id is spliced into the JSON unescaped, so it must hold no quotes or
        // backslashes.
        String token = post("register-device", "{\"deviceId\":\"" + deviceId + "\",\"language\":\"en\"}").get("token").getAsString();
        PreferenceManager.getDefaultSharedPreferences(ResourceUtil.instance).edit().putString("token", token).commit();
        return token;
    }

    // The language the server keeps for the device of this token (refresh-token answers with it).
    static String serverLanguage(String token) throws IOException {
        return post("refresh-token", "{\"token\":\"" + token + "\"}").getAsJsonObject("results").get("language").getAsString();
    }

    @Test
    public void languageTapRegistersTheDeviceAndOpensTheNextScreen() throws IOException {
        SelectLanguage screen = Robolectric.buildActivity(SelectLanguage.class).setup().get();
        screen.firstButton.performClick();
        // The wait treats the string null as no token yet and ends once registration has stored a
        // real one.
        waitFor(() -> !pref("token").equals("null"));
        // The token is also cached in AppUtils.cachedToken, which must match the stored
        // preference.
        assertEquals(pref("token"), AppUtils.cachedToken);
        assertEquals("en", pref("language"));
        // The activity's configuration locale switches to English along with the preference.
        assertEquals("en", screen.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals(StartMenu.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
        assertEquals("en", serverLanguage(pref("token")));

        // A first run goes on to the walkthrough; Cyrillic is the fourth button.
        PreferenceManager.getDefaultSharedPreferences(ResourceUtil.instance).edit().putBoolean("firstTime", true).commit();
        SelectLanguage first = Robolectric.buildActivity(SelectLanguage.class).setup().get();
        first.fourthButton.performClick();
        // The wait is on the language this time, since the token is already set from the first
        // tap.
        waitFor(() -> pref("language").equals("sr_Cyrl_RS"));
        assertEquals(Walktrough.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());
        // The server's record for the current token now holds sr_Cyrl_RS.
        assertEquals("sr_Cyrl_RS", serverLanguage(pref("token")));
    }

    @Test
    public void fromSettingsTheLanguageIsPatchedRenewsAStaleTokenOrIsRefusedOffline() throws IOException {
        String token = registerDevice("settings-device");
        Intent intent = new Intent().putExtra("FromSettings", "true");
        SelectLanguage screen = Robolectric.buildActivity(SelectLanguage.class, intent).setup().get();
        // secondButton is Russian here: the language preference becomes ru_RU.
        screen.secondButton.performClick();
        waitFor(() -> pref("language").equals("ru_RU"));
        // Once the change is saved the window must no longer carry FLAG_NOT_TOUCHABLE, so touches
        // are accepted again.
        assertEquals(0, screen.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        // From Settings a successful change keeps the same token and starts no other screen.
        assertEquals(token, pref("token"));
        assertNull(shadowOf(screen).getNextStartedActivity());

        // A stale token: the change is refused (401), the token is renewed and Tenders opens.
        server.expireTokens();
        screen.firstButton.performClick();
        waitFor(() -> !pref("token").equals(token));
        assertEquals(Tenders.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // After the renewal path the language is still ru_RU, both in the preference and on the
        // server.
        assertEquals("ru_RU", pref("language"));
        assertEquals("ru_RU", serverLanguage(pref("token")));

        // Offline nothing is sent or saved, and the user is told.
        ConnectivityManager connectivity = (ConnectivityManager) screen.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        screen.thirdButton.performClick();
        assertEquals(screen.getString(R.string.dialog_no_network),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // thirdButton would otherwise have changed the language; ru_RU remaining shows that
        // nothing was saved.
        assertEquals("ru_RU", pref("language"));
    }
}
