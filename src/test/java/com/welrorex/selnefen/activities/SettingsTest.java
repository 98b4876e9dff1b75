/*
 * Walks the Settings screen: each row, drawer entry and bottom tab is clicked and the intent it
 * starts is checked for its target class and extras. The open helper clicks a view and polls the
 * shadow activity until an intent appears, because some targets start only after a server reply.
 * Drawer entries stay hidden until the menu button is clicked, and choosing the qualifications tab
 * moves the selection and finishes Settings.
 */
package com.welrorex.selnefen.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.welrorex.selnefen.AppTest;
import com.welrorex.selnefen.R;

import java.io.IOException;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

public class SettingsTest extends AppTest {

    // Clicks the view and waits for the screen it starts (the options screens wait for the server).
    private static Intent open(Settings settings, View view) {
        view.performClick();
        ShadowActivity shadow = shadowOf(settings);
        // A one-element array lets the lambda keep the intent it sees, since a lambda cannot
        // assign a local variable.
        Intent[] started = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so each call yields the one this
        // click started, as long as every earlier intent was already taken.
        waitFor(() -> (started[0] = shadow.getNextStartedActivity()) != null);
        return started[0];
    }

    @Test
    public void rowsDrawerAndTabsOpenTheirScreens() throws IOException {
        // Registration stores a token, so the requests made by the options rows can be answered.
        SelectLanguageTest.registerDevice("settings-menu-device");
        Settings settings = Robolectric.buildActivity(Settings.class).setup().get();
        assertTrue(settings.settingsTab.selected);

        // buttonContactInfo opens TendersOptions for tenders, buttonStatSubscriptions the same
        // screen for qualifications, and buttonStatTerms opens AuctionsOptions.
        Intent tendersOptions = open(settings, settings.findViewById(R.id.buttonContactInfo));
        assertEquals(TendersOptions.class.getName(), tendersOptions.getComponent().getClassName());
        assertEquals("tenders", tendersOptions.getStringExtra("tendersType"));
        Intent qualificationsOptions = open(settings, settings.findViewById(R.id.buttonStatSubscriptions));
        assertEquals("qualifications", qualificationsOptions.getStringExtra("tendersType"));
        Intent auctionsOptions = open(settings, settings.findViewById(R.id.buttonStatTerms));
        assertEquals(AuctionsOptions.class.getName(), auctionsOptions.getComponent().getClassName());

        Intent language = open(settings, settings.findViewById(R.id.buttonStatLanguage));
        assertEquals(SelectLanguage.class.getName(), language.getComponent().getClassName());
        // Language and walkthrough both get FromSettings as the string true, which sends the
        // language screen down its settings path.
        assertEquals("true", language.getStringExtra("FromSettings"));
        Intent walkthrough = open(settings, settings.findViewById(R.id.buttonStatTutorials));
        assertEquals(Walktrough.class.getName(), walkthrough.getComponent().getClassName());
        assertEquals("true", walkthrough.getStringExtra("FromSettings"));

        // Drawer buttons are not shown until menuButton opens the drawer.
        assertFalse(settings.tendersButton.isShown());
        settings.menuButton.performClick();
        assertTrue(settings.tendersButton.isShown());
        assertEquals(Auctions.class.getName(), open(settings, settings.auctionsButton).getComponent().getClassName());
        assertEquals("tenders", open(settings, settings.tendersButton).getStringExtra("typeOfActivity"));
        assertEquals("qualifications", open(settings, settings.tendersQualificationsButton).getStringExtra("typeOfActivity"));

        Intent qualifications = open(settings, settings.qualificationsTab.button);
        assertEquals(Tenders.class.getName(), qualifications.getComponent().getClassName());
        assertEquals("qualifications", qualifications.getStringExtra("typeOfActivity"));
        // Clicking a tab selects it and finishes Settings.
        assertTrue(settings.qualificationsTab.selected);
        assertTrue(settings.isFinishing());
    }
}
