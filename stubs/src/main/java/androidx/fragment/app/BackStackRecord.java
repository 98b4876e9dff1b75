// Stand-in for androidx BackStackRecord (a fragment transaction): doAddOp adds a dialog fragment
// under a tag, commitInternal commits, which attaches each added fragment to the host and shows its
// dialog.
package androidx.fragment.app;

import java.util.ArrayList;

public class BackStackRecord {
    public final FragmentManager manager;
    public final ArrayList<DialogFragment> added = new ArrayList<>();
    public boolean reorderingAllowed;

    public BackStackRecord(FragmentManager manager) {
        this.manager = manager;
    }

    // op 1 is "add"; the container id is 0 for a dialog
    public void doAddOp(int containerViewId, DialogFragment fragment, String tag, int op) {
        fragment.tag = tag;
        added.add(fragment);
    }

    public void commitInternal(boolean allowStateLoss, boolean now) {
        for (DialogFragment fragment : added) {
            manager.fragments.add(fragment);
            fragment.onAttach(manager.host);
            fragment.showDialog();
        }
        added.clear();
    }
}
