package app.ui;

// The same helper under another name: see app.dialogs.DialogUtils.
public class DialogUtils extends app.dialogs.DialogUtils {
}
