/*
 * Builds the settings screen: it inflates the settings layout, shows a flag image for the current
 * language code and wires each button to a listener that receives this activity plus a number.
 * Settings actions go to SettingsClickListener with indexes 0 to 5: the menu button sends 0,
 * contact info 1, subscriptions 2, terms 3, language 4 and tutorials 5. The tenders and
 * qualifications tabs use TabClickListener, and the auctions tab opens Auctions through
 * ActionClickListener. All wiring happens once in onCreate, and the only state kept is the view
 * references.
 */
package com.welrorex.selnefen.activities;

import app.listeners.SettingsClickListener;
import app.listeners.TabClickListener;
import app.listeners.TenderTabsActivity;

import app.tenders.list.ActionClickListener;

import app.util.AppUtils;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.welrorex.selnefen.R;

public class Settings extends TenderTabsActivity {
    public Button tendersButton,tendersQualificationsButton, auctionsButton;
    public ImageView languageFlag;
    /**
     * Index sent to SettingsClickListener by the menu button.
     */
    public static final int DEFAULT_INDEX = 0;
    public ImageButton menuButton;
    public DrawerLayout drawerLayout;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings);
        context = this;
        // The inherited context field is assigned just before this call.
        setupTabs("settings");

        languageFlag=findViewById(R.id.languageFlag);


        // A code other than the four cases leaves the flag with its layout background, and a null
        // code would throw NullPointerException, since a switch on a null String does.
        switch (AppUtils.getLanguage()) {
            case "en":
                languageFlag.setBackgroundResource(R.drawable.ic_british_flag);
                break;
            case "ru":
                languageFlag.setBackgroundResource(R.drawable.ic_russian_flag);
                break;
            case "sr":
                languageFlag.setBackgroundResource(R.drawable.ic_serbian_flag);
                break;
            case "srLa":
                languageFlag.setBackgroundResource(R.drawable.ic_serbian_flag_latin);
                break;
        }

        menuButton = findViewById(R.id.menu_button);
        drawerLayout = findViewById(R.id.drawer_layout);

        menuButton.setOnClickListener(new SettingsClickListener(Settings.this, DEFAULT_INDEX));

        ((TextView)findViewById(R.id.top_menu_back_text)).setText(R.string.menu);
        ((Button)findViewById(R.id.yellow_black_button)).setVisibility(View.INVISIBLE);
        ((ImageView)findViewById(R.id.back_button_image)).setVisibility(View.INVISIBLE);

        ((Button)findViewById(R.id.buttonContactInfo)).setOnClickListener(new SettingsClickListener(Settings.this, 1));


        // Tabs
        tendersButton = findViewById(R.id.menuButtonTenders);
        tendersQualificationsButton = findViewById(R.id.menuButtonQualifications);
        auctionsButton = findViewById(R.id.menuButtonAuctions);

        // TabClickListener gets 0 for the tenders button and 1 for the qualifications button.
        tendersButton.setOnClickListener(new TabClickListener(this, 0));
        tendersQualificationsButton.setOnClickListener(new TabClickListener(this, 1));
        // The auctions tab uses a different listener class, which receives this activity twice and
        // the Auctions class to open.
        auctionsButton.setOnClickListener(new ActionClickListener(Settings.this, Auctions.class, this));

        ((Button)findViewById(R.id.buttonStatSubscriptions)).setOnClickListener(new SettingsClickListener(Settings.this, 2));
        ((Button)findViewById(R.id.buttonStatTerms)).setOnClickListener(new SettingsClickListener(Settings.this, 3));
        ((Button)findViewById(R.id.buttonStatTutorials)).setOnClickListener(new SettingsClickListener(Settings.this, 5));
        ((Button)findViewById(R.id.buttonStatLanguage)).setOnClickListener(new SettingsClickListener(Settings.this, 4));

        // Writes the language code to the debug log only and changes no state.
        Log.d("dateDebug", "Language: " + AppUtils.getLanguage());

    }
}
