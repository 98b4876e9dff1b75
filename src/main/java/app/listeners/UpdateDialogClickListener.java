/*
 * All three buttons dismiss the update dialog held statically by Tenders, through
 * dismissInternal(false, false). The third button first stores the boolean "Ignore" as true in the
 * default shared preferences, which apply() writes in the background.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import com.welrorex.selnefen.activities.Tenders;
import com.welrorex.selnefen.utils.ResourceUtil;

/**
 * Button clicks of {@link UpdateDialogFragment}. Each one calls
 * {@code dismissInternal(false, false)} on the update dialog of {@link Tenders};
 * the last one first stores the "Ignore" preference.
 */
public final class UpdateDialogClickListener implements View.OnClickListener {
    /**
     * Dialog fragment whose hostActivity is cast to Tenders in every branch. The cast throws
     * ClassCastException for any other activity.
     */
    public final UpdateDialogFragment host;
    public final int actionId;

    public UpdateDialogClickListener(UpdateDialogFragment fragment, int id) {
        actionId = id;
        host = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (actionId) {
            case 0:
                ((Tenders) host.hostActivity).getClass();
                Tenders.appUpdateDialog.dismissInternal(false, false);
                return;
            case 1:
                ((Tenders) host.hostActivity).getClass();
                Tenders.appUpdateDialog.dismissInternal(false, false);
                return;
            // Every actionId other than 0 and 1 takes this branch.
            default:
                ((Tenders) host.hostActivity).getClass();
                ResourceUtil resource = ResourceUtil.instance;
                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(resource);
                SharedPreferences.Editor editor = prefs.edit();
                // The flag is written before the dismiss, so it is stored even though the dialog
                // closes right after.
                editor.putBoolean("Ignore", true);
                editor.apply();
                Tenders.appUpdateDialog.dismissInternal(false, false);
                return;
        }
    }
}
