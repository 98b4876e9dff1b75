// Stand-in for androidx DialogFragment: once a BackStackRecord attaches it, it shows the dialog that
// onCreateDialog builds over the host activity; showRetryState(..) dismisses it.
package base;

import android.app.Dialog;

import ui.ActivityContext;

public class BaseDialogFragment {
    // Dismissed
    public boolean v0 = true;
    // Shown by a transaction
    public boolean w0;
    public String tag;
    public ActivityContext hostActivity;
    public Dialog dialog;

    public Dialog onCreateDialog() {
        return new Dialog(hostActivity);
    }

    public void onAttach(ActivityContext context) {
        hostActivity = context;
    }

    public final ActivityContext getActivity() {
        return hostActivity;
    }

    public void showDialog() {
        dialog = onCreateDialog();
        v0 = false;
        dialog.show();
    }

    // Dismisses the dialog
    public void showRetryState(boolean allowStateLoss, boolean fromOnDismiss) {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        v0 = true;
    }
}
