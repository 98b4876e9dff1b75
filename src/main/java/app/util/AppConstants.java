/*
 * Resolves four theme colors once, when the class is first used, through ResourceUtil.instance.
 * That instance must already be set by then, or class initialization fails.
 */
package app.util;

import android.preference.PreferenceManager;

import com.welrorex.selnefen.R;
import com.welrorex.selnefen.utils.ResourceUtil;

public abstract class AppConstants {
    public static final int colorPrimary = ResourceUtil.instance.getResources().getColor(R.color.colorPrimary);
    public static final int colorSecondary = ResourceUtil.instance.getResources().getColor(R.color.colorSecondary);
    public static final int colorError = ResourceUtil.instance.getResources().getColor(R.color.colorError);
    public static final int colorBackground = ResourceUtil.instance.getResources().getColor(R.color.colorBackground);

    /**
     * Returns null until a DEVICE_ID string has been saved in the default shared preferences.
     */
    public static String getDeviceId() {
        return PreferenceManager.getDefaultSharedPreferences(ResourceUtil.instance).getString("DEVICE_ID", null);
    }
}
