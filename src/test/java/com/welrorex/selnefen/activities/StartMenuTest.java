/*
 * Builds the start menu with a registered device and Russian set, then waits until both the
 * database and list syncs have marked their preferences true. It checks that the flag shows the
 * Russian drawable and that each of the five buttons starts its screen. The tender buttons pass
 * typeOfActivity, and for tenders also materials as the default type.
 */
package com.welrorex.selnefen.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;

import com.welrorex.selnefen.AppTest;
import com.welrorex.selnefen.R;
import com.welrorex.selnefen.utils.ResourceUtil;

import java.io.IOException;

import org.junit.Test;
import org.robolectric.Robolectric;

public class StartMenuTest extends AppTest {

    @Test
    public void menuRunsTheSyncsShowsTheFlagAndOpensEachScreen() throws IOException {
        SelectLanguageTest.registerDevice("menu-device");
        PreferenceManager.getDefaultSharedPreferences(ResourceUtil.instance).edit().putString("language", "ru_RU").commit();
        StartMenu menu = Robolectric.buildActivity(StartMenu.class).setup().get();
        // Both syncs start when the menu is created and finish asynchronously, each writing the
        // string true to its preference when done.
        waitFor(() -> pref("syncDatabase").equals("true") && pref("syncList").equals("true"));
        // getCreatedFromResId gives the drawable resource the flag's background was loaded from;
        // with ru_RU that is ic_russian_flag.
        assertEquals(R.drawable.ic_russian_flag, shadowOf(menu.languageFlag.getBackground()).getCreatedFromResId());

        menu.tendersButton.performClick();
        // Each button starts its screen right away, so the intent is read without waiting, unlike
        // the Settings rows.
        Intent tenders = shadowOf(menu).getNextStartedActivity();
        assertEquals(Tenders.class.getName(), tenders.getComponent().getClassName());
        assertEquals("tenders", tenders.getStringExtra("typeOfActivity"));
        assertEquals("materials", tenders.getStringExtra("typeOfTenders"));
        menu.qualificationsButton.performClick();
        Intent qualifications = shadowOf(menu).getNextStartedActivity();
        assertEquals(Tenders.class.getName(), qualifications.getComponent().getClassName());
        assertEquals("qualifications", qualifications.getStringExtra("typeOfActivity"));
        menu.auctionsButton.performClick();
        assertEquals(Auctions.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        menu.fourthButton.performClick();
        assertEquals(AboutActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        menu.fifthButton.performClick();
        assertEquals(FaqActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
    }
}
