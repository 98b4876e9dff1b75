/*
 * Runs start-up work behind a splash layout and then routes to the next screen. It ensures a
 * stored device id and sets a first-run flag. It advances a launch counter that starts at 1 and
 * afterwards cycles from 3 to 80, and it syncs adverts on the first launch when a token is set and
 * whenever the counter reaches 80. It also starts a list sync when none is recorded, applies a
 * saved language and initializes Firebase. If the launching intent carries an advert id, number
 * and type and a token is present, the matching details screen opens and the splash finishes;
 * otherwise a DispatchRunnable posted 1500 ms later takes over.
 */
package com.welrorex.selnefen.activities;

import app.listeners.DispatchRunnable;

import app.advert.AdvertActions;

import app.util.AppConstants;
import app.util.AppUtils;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;

import com.welrorex.selnefen.R;
import com.welrorex.selnefen.utils.ResourceUtil;

import ui.ActivityContext;

import java.util.UUID;

public class SplashScreen extends ActivityContext  {

    public Integer appLaunchCount;

    public String advertId, advertNumber, advertType;


    public static final int DEFAULT_INDEX = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.splash_screen);

        // Runs first so the id is stored before any sync starts.
        generateAndSaveDeviceId();

        Log.d("connDebug", "Is connected to internet: " + AppUtils.isNetworkAvailable(this));

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);

        // Writes true once, on the first launch with no flag stored. These prefs are later handed
        // to DispatchRunnable.
        if(!prefs.getBoolean("firstTime", false)) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean("firstTime", true);
            editor.apply();
        }

        SharedPreferences appPrefs = PreferenceManager.getDefaultSharedPreferences(ResourceUtil.instance);

        // Defaults to 1 when no count is stored, so the very first launch sees 1.
        appLaunchCount = appPrefs.getInt("appStarted", 1);
        Log.d("appStarted", "numoftimes: " + appLaunchCount);

        // forceSync
        if (appLaunchCount == 1 && !AppUtils.getBearerToken().trim().equals("Bearer") || appLaunchCount == 80) {
            // Reached when the count is 1 and the trimmed bearer string is more than the bare word
            // Bearer, or when the count is 80 whatever the token, since && binds tighter than ||.
            AdvertActions.syncAdverts();
            // The count is reset to 2, which the increment below turns into 3. The stored count
            // then runs 3, 4, up to 80, and wraps again.
            if (appLaunchCount==80) {
                appLaunchCount = 2;
            }
        }

        appLaunchCount++;
        // Only a stored value above 80 gets here, for example 81 becomes 82 and then 2, since 80
        // is reset above.
        if (appLaunchCount > 80){
            appLaunchCount = 2;
        }

        SharedPreferences.Editor prefsEditor = appPrefs.edit();
        prefsEditor.putInt("appStarted", appLaunchCount);
        prefsEditor.apply();

        // Syncs the list when no syncList flag is recorded and a token is set. The flag is only
        // read here, not written.
        if (!appPrefs.getBoolean("syncList", false) && !AppUtils.getBearerToken().trim().equals("Bearer")){
            Log.d("syncList","Splash screen sync list debug");
            AdvertActions.syncList();
        }

        // Stored tags other than these four leave the locale unchanged. Latin Serbian uses a
        // dedicated helper, while the Cyrillic tag is passed whole to toLocale.
        String language = appPrefs.getString("language", "");
        if (!language.isEmpty()) {
            Log.d("saveLanguage", "language: " + language);
            switch (language) {
                case "sr_Latn_RS":
                    AppUtils.setLocale(AppUtils.latinSerbianLocale(), this);
                    break;
                case "ru_RU":
                    AppUtils.setLocale(AppUtils.toLocale("ru"), this);
                    break;
                case "en":
                    AppUtils.setLocale(AppUtils.toLocale("en"), this);
                    break;
                case "sr_Cyrl_RS":
                    AppUtils.setLocale(AppUtils.toLocale("sr_Cyrl_RS"),this);
                    break;
            }
        } else {
            Log.d("saveLanguage", "language is empty");
        }

        com.google.firebase.FirebaseApp.initializeApp(this);

        // Open advert details when the intent carries advert extras
        if (getIntent().getExtras()!=null) {
            Log.d("notDebug", "advertNumber: " + getIntent().getExtras().get("advertNumber"));
            Log.d("notDebug", "advertType: " + getIntent().getExtras().get("advertType"));
            Log.d("notDebug", "AdvertId: " + getIntent().getExtras().get("advertId"));
            // The extras are cast to String, so an extra of another type would throw
            // ClassCastException.
            advertId = (String) getIntent().getExtras().get("advertId");
            advertNumber = (String) getIntent().getExtras().get("advertNumber");
            advertType = (String) getIntent().getExtras().get("advertType");
            if (!AppUtils.getBearerToken().equals("Bearer ") && advertId!=null && advertNumber!=null && advertType!= null){
                // An advertType other than these three falls back to the delayed dispatch.
                switch (advertType) {
                    case "tender":
                        // All three details screens receive the advert id under the key
                        // "tenderId".
                        Intent intentTender = new Intent(SplashScreen.this, TenderDetails.class);
                        intentTender.putExtra("tenderId",advertId);
                        intentTender.putExtra("advertNumber",advertNumber);
                        startActivity(intentTender);
                        // finish() takes the splash off the back stack, so Back from the details
                        // screen does not return to it.
                        finish();
                        break;
                    case "qualification":
                        Intent intentQualification = new Intent(SplashScreen.this, QualificationDetails.class);
                        intentQualification.putExtra("tenderId",advertId);
                        intentQualification.putExtra("advertNumber",advertNumber);
                        startActivity(intentQualification);
                        finish();
                        break;
                    case "auction":
                        Intent intentAuction = new Intent(SplashScreen.this, AuctionDetails.class);
                        intentAuction.putExtra("tenderId",advertId);
                        intentAuction.putExtra("advertNumber",advertNumber);
                        startActivity(intentAuction);
                        finish();
                        break;
                    default:
                        new Handler().postDelayed(new DispatchRunnable(SplashScreen.this, DEFAULT_INDEX, prefs), 1500);
                }
            }else{
                // The same delayed dispatch runs when the token check fails or any of the three
                // advert values is null.
                new Handler().postDelayed(new DispatchRunnable(SplashScreen.this, DEFAULT_INDEX, prefs), 1500);
            }
        } else {
            new Handler().postDelayed(new DispatchRunnable(SplashScreen.this, DEFAULT_INDEX, prefs), 1500);
        }
    }

    /**
     * Stores a new random UUID under DEVICE_ID when none is stored yet, so the id stays the same
     * across launches.
     */
    private void generateAndSaveDeviceId() {
        if (AppConstants.getDeviceId() != null) {
            return;
        }
        String deviceId = UUID.randomUUID().toString();

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(ResourceUtil.instance);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        editor.putString("DEVICE_ID", deviceId);
        editor.apply();
    }
}
