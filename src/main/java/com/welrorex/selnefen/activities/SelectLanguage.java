/*
 * Lets the user pick an app language, either during first setup or from settings. onCreate notes
 * whether it was opened from settings and whether the firstTime preference is set, settles on a
 * device id and stores it, and gives each of the four buttons a LanguageClickListener with that id
 * and a language code. registerLanguage then takes one of two paths. From settings, it sends a
 * language update with the bearer token when the network is available. Otherwise it registers the
 * device with its id and language and passes the next screen class to DeviceRegistrationCallback.
 * Touch is disabled through AdvertActions before either request is sent.
 */
package com.welrorex.selnefen.activities;

import app.listeners.LanguageClickListener;

import app.advert.AdvertActions;
import app.advert.DeviceRegistrationCallback;

import app.util.AppConstants;
import app.util.AppUtils;

import dialogs.DialogUtils;

import calls.Call;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.widget.Button;

import com.welrorex.selnefen.R;
import com.welrorex.selnefen.models.Language;
import com.welrorex.selnefen.utils.ResourceUtil;
import com.google.android.gms.internal.measurement.LanguageAndFaqCallback;

import ui.ActivityContext;

import java.util.HashMap;
import java.util.UUID;

public class SelectLanguage extends ActivityContext {
    public Button firstButton, secondButton, thirdButton, fourthButton;

    public boolean fromSettings = false;
    public boolean firstTime = false;

    public static final int DEFAULT_INDEX = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_language_page);

        // Only the presence of the extra matters, not its value.
        if (getIntent().getStringExtra("FromSettings") != null){
            fromSettings=true;
        }

        // A missing key reads as false, so firstTime is set only when the preference was stored as
        // true.
        if (PreferenceManager.getDefaultSharedPreferences(this).getBoolean("firstTime", false)){
            firstTime=true;
        }

        // Falls back to a random UUID string when AppConstants has no id.
        String deviceId = AppConstants.getDeviceId();
        if(deviceId == null){
            deviceId = UUID.randomUUID().toString();
        }
            //Store device id in Shared Pref.
            SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(ResourceUtil.instance);
            SharedPreferences.Editor editor = sharedPref.edit();
            // The chosen id is written under DEVICE_ID every time this screen is created,
            // replacing any value stored earlier.
            editor.putString("DEVICE_ID", deviceId);
            editor.apply();

        firstButton = findViewById(R.id.english_btn);
        secondButton = findViewById(R.id.russian_btn);
        thirdButton = findViewById(R.id.latin_btn);
        fourthButton = findViewById(R.id.cyrillic_btn);

        // Codes as LanguageClickListener reads them: 0 Cyrillic, 1 Latin, 2 English, 3 Russian.
        firstButton.setOnClickListener(new LanguageClickListener(this, deviceId, 2));
        secondButton.setOnClickListener(new LanguageClickListener(this, deviceId, 3));
        thirdButton.setOnClickListener(new LanguageClickListener(this, deviceId, 1));
        fourthButton.setOnClickListener(new LanguageClickListener(this, deviceId, 0));
    }

     /**
      * From settings, the language is only updated and the method returns. Otherwise the device is
      * registered with the given id and language.
      */
     public final void registerLanguage(String deviceId, String language){
        if(fromSettings){
            // Without a network, a message dialog is shown, and neither the request nor the touch
            // lock happens.
            if(AppUtils.isNetworkAvailable(this)){
                Language locale = new Language(language);
                AdvertActions.disableTouch(this);

                Call call = AdvertActions.api.updateLanguage(AppUtils.getBearerToken(), locale);

                Log.d("languageDebug", call.request().url.url);

                Log.d("languageDebug", "language: " + locale);

                // The callback receives the Language object, code 3 and this activity.
                call.enqueue(new LanguageAndFaqCallback(locale, 3, this));
            }else{
                DialogUtils.showMessage(this, getResources().getString(R.string.dialog_no_network));
            }
            // Keeps the settings path from also registering the device.
            return;
        }

        // The next screen is StartMenu, or Walktrough when the firstTime preference is true. The
        // class is handed to the registration callback.
        Class startActivityClass = StartMenu.class;
        if(firstTime){
            startActivityClass = Walktrough.class;
        }

        AdvertActions.disableTouch(SelectLanguage.this);

         HashMap<String, String> params = new HashMap<>();
        Log.d("registerDevice","deviceId: "+deviceId+" language:  "+language);
        // The request body has exactly two entries, deviceId and language.
        params.put("deviceId", deviceId);
        params.put("language", language);

        Log.d("registerDevice","Firebase token: "+deviceId);

        // DeviceRegistrationCallback gets the language, this activity, the next screen class and
        // code 2.
        AdvertActions.api.registerDevice(params).enqueue(new DeviceRegistrationCallback(language, SelectLanguage.this, startActivityClass, 2));
     }
}
