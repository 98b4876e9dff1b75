/*
 * Checks where the splash screen sends the user after its delay. The helper builds the activity,
 * advances the main looper by 1.5 seconds so the delayed start runs, and returns the intent that
 * was started. Without a token the next screen is the language picker and with one it is Tenders.
 * Push extras with the auction type open that advert's details.
 */
package com.welrorex.selnefen.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.welrorex.selnefen.AppTest;
import com.welrorex.selnefen.utils.ResourceUtil;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SplashScreenTest extends AppTest {

    private Intent startAndWait(Intent intent) {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class, intent).setup().get();
        // idleFor moves Robolectric's clock so that delayed work posted within 1500 ms runs;
        // without it no activity would have been started yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void freshInstallAsksForLanguageAndStoredTokenOpensTenders() {
        assertEquals(SelectLanguage.class.getName(), startAndWait(null).getComponent().getClassName());
        // the device id stays the same on the next launch
        String deviceId = pref("DEVICE_ID");
        startAndWait(null);
        assertEquals(deviceId, pref("DEVICE_ID"));

        // A stored token, here just t, skips the language screen.
        PreferenceManager.getDefaultSharedPreferences(ResourceUtil.instance).edit().putString("token", "t").commit();
        assertEquals(Tenders.class.getName(), startAndWait(null).getComponent().getClassName());
    }

    @Test
    public void pushExtrasOpenTheAdvertsDetails() {
        PreferenceManager.getDefaultSharedPreferences(ResourceUtil.instance).edit().putString("token", "t").commit();
        // The advert id is passed on under the extra name tenderId.
        Intent push = new Intent().putExtra("advertId", "a7").putExtra("advertNumber", "A-7").putExtra("advertType", "auction");
        Intent next = startAndWait(push);
        assertEquals(AuctionDetails.class.getName(), next.getComponent().getClassName());
        assertEquals("a7", next.getStringExtra("tenderId"));
        assertEquals("A-7", next.getStringExtra("advertNumber"));

        // an unknown advert type falls back to the list
        push.putExtra("advertType", "other");
        assertEquals(Tenders.class.getName(), startAndWait(push).getComponent().getClassName());
    }
}
