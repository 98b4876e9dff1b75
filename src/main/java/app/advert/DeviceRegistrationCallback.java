/*
 * Handles the reply to device registration. The constructor reads its three values as language,
 * activity and next screen for type 2, and as listener, menu entry and navigation view for any
 * other type. onResponse and onFailure use activity, language and nextScreen whatever the type is.
 * A successful reply with a body stores the token, saves the language and replaces the activity
 * with the next screen. Any other reply shows a login-failed message.
 */
package app.advert;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import app.dialogs.DialogUtils;
import app.util.AppUtils;

import com.welrorex.selnefen.R;
import com.welrorex.selnefen.models.RegisterDeviceResponse.RegisterDeviceResponse;
import com.welrorex.selnefen.utils.ResourceUtil;

import calls.Response;
import calls.Call;

/**
 * Type 2 answers the device registration: it stores the token and the language and opens the
 * next screen. The library's menu and component cases only keep what they are given.
 */
public final class DeviceRegistrationCallback implements calls.Callback {
    public final int type;
    public Object listener;
    public Object menuEntry;
    public Object navigationView;
    public String language;
    public Activity activity;
    public Class<?> nextScreen;

    /**
     * For type 2, second and third must be an Activity and a Class, or the casts throw
     * ClassCastException.
     */
    public DeviceRegistrationCallback(Object first, Object second, Object third, int type) {
        this.type = type;
        if (type == 2) {
            this.language = (String) first;
            this.activity = (Activity) second;
            this.nextScreen = (Class<?>) third;
        } else {
            this.listener = first;
            this.menuEntry = second;
            this.navigationView = third;
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        // Touch is enabled again before the reply is checked, so this happens on both success and
        // failure.
        AdvertActions.enableTouch(activity);
        if (response.rawResponse.isSuccessful() && response.body != null) {
            String token = ((RegisterDeviceResponse) response.body).getToken();
            // The token is kept in memory for immediate use and is also written to the default
            // preferences, so it survives restarts.
            AppUtils.cachedToken = token;
            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(ResourceUtil.instance).edit();
            editor.putString("token", token);
            // apply writes asynchronously, and the in-memory token is already set before it runs.
            editor.apply();
            AdvertActions.saveLanguage(language);
            // openScreen also finishes this activity, so the registration screen does not stay on
            // the back stack.
            DialogUtils.openScreen(activity, nextScreen);
        } else {
            // A success code with a null body also reaches this branch, so the log can show a 2xx
            // code before the login-failed message.
            Log.d("registerDevice", "Code: " + response.rawResponse.code);
            DialogUtils.showMessage(activity, activity.getResources().getString(R.string.loginFailed));
        }
    }

    @Override
    public void onFailure(Call call, Throwable error) {
        // Unlike an error reply, a transport failure shows the generic network error rather than
        // the login-failed text.
        error.printStackTrace();
        AdvertActions.enableTouch(activity);
        DialogUtils.showError(activity);
    }
}
