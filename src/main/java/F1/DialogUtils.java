package F1;

// The same helper under another name: see app.dialogs.DialogUtils.
public class DialogUtils extends app.dialogs.DialogUtils {
}
