// Stand-in for androidx DialogFragment: once a BackStackRecord attaches it, it shows the dialog that
// onCreateDialog builds over the host activity; dismissInternal(..) dismisses it.
package androidx.fragment.app;

import android.app.Dialog;

import ui.ActivityContext;

public class DialogFragment {
    public boolean dismissed = true;
    // Shown by a transaction
    public boolean shownByMe;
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
        dismissed = false;
        dialog.show();
    }

    // Dismisses the dialog
    public void dismissInternal(boolean allowStateLoss, boolean fromOnDismiss) {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        dismissed = true;
    }
}
