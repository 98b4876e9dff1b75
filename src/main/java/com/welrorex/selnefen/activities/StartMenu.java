/*
 * Shows the start menu. It starts advert and list syncs when their preference flags are not yet
 * set, and it wires five buttons to StartMenuClickListener with indexes 0 to 4 in button order. It
 * also sets a flag image for the current language. The language is mapped in two steps: a string
 * switch yields flagCase 0 to 3, and a second switch on that number picks the drawable.
 */
package com.welrorex.selnefen.activities;

import app.listeners.StartMenuClickListener;

import app.advert.AdvertActions;

import app.util.AppUtils;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.widget.Button;
import android.widget.ImageView;

import com.welrorex.selnefen.R;
import com.welrorex.selnefen.utils.ResourceUtil;

import ui.ActivityContext;

public class StartMenu extends ActivityContext {
    public SharedPreferences preferences;
    public Button tendersButton, qualificationsButton, auctionsButton, fourthButton, fifthButton;
    public ImageView languageFlag;
    public static final int DEFAULT_INDEX = 0;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Stays -1 for a language code outside the four cases, so the second switch matches
        // nothing and the flag keeps its layout background.
        int flagCase = -1;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.start_menu);

        preferences = PreferenceManager.getDefaultSharedPreferences(ResourceUtil.instance);

        // Unlike SplashScreen, neither sync here checks the bearer token. Both flags are only read
        // in this file.
        if (!preferences.getBoolean("syncDatabase", false)) {
            Log.d("syncDebug", "start menu sync debug");
            AdvertActions.syncAdverts();
        }
        if (!preferences.getBoolean("syncList", false)) {
            Log.d("syncList", "start menu sync list debug");
            AdvertActions.syncList();
        }


        tendersButton = findViewById(R.id.menuButtonTenders);
        qualificationsButton = findViewById(R.id.menuButtonQualifications);
        auctionsButton = findViewById(R.id.menuButtonAuctions);
        fourthButton = findViewById(R.id.menuButtonRegulation);
        fifthButton = findViewById(R.id.menuButtonContact);
        languageFlag = findViewById(R.id.languageFlag);

        // Tenders sends DEFAULT_INDEX 0, and the other four buttons send 1 to 4.
        tendersButton.setOnClickListener(new StartMenuClickListener(StartMenu.this, DEFAULT_INDEX));
        qualificationsButton.setOnClickListener(new StartMenuClickListener(StartMenu.this, 1));
        auctionsButton.setOnClickListener(new StartMenuClickListener(StartMenu.this, 2));
        fourthButton.setOnClickListener(new StartMenuClickListener(StartMenu.this, 3));
        fifthButton.setOnClickListener(new StartMenuClickListener(StartMenu.this, 4));


        String language = AppUtils.getLanguage();
        // A null language would throw NullPointerException, because the switch is on a String.
        switch (language) {
            case "en":
                flagCase = 0;
                break;
            case "ru":
                flagCase = 1;
                break;
            case "sr":
                flagCase = 2;
                break;
            case "srLa":
                flagCase = 3;
                break;
        }
        switch (flagCase) {
            case 0:
                languageFlag.setBackgroundResource(R.drawable.ic_british_flag);
                break;
            case 1:
                languageFlag.setBackgroundResource(R.drawable.ic_russian_flag);
                break;
            case 2:
                languageFlag.setBackgroundResource(R.drawable.ic_serbian_flag);
                break;
            case 3:
                languageFlag.setBackgroundResource(R.drawable.ic_serbian_flag_latin);
                break;

        }
    }
}
