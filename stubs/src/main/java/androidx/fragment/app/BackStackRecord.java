// Stand-in for androidx BackStackRecord (a fragment transaction): f adds a dialog fragment under a
// tag, e commits, which attaches each added fragment to the host and shows its dialog.
package androidx.fragment.app;

import base.BaseDialogFragment;

import java.util.ArrayList;

public class BackStackRecord {
    public final FragmentManager manager;
    public final ArrayList<BaseDialogFragment> added = new ArrayList<>();
    // Reordering allowed
    public boolean o;

    public BackStackRecord(FragmentManager manager) {
        this.manager = manager;
    }

    // op 1 is "add"; the container id is 0 for a dialog
    public void f(int containerViewId, BaseDialogFragment fragment, String tag, int op) {
        fragment.tag = tag;
        added.add(fragment);
    }

    public void e(boolean allowStateLoss, boolean now) {
        for (BaseDialogFragment fragment : added) {
            manager.fragments.add(fragment);
            fragment.onAttach(manager.host);
            fragment.showDialog();
        }
        added.clear();
    }
}
