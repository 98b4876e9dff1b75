// Stand-in for androidx FragmentManager: the host activity and the dialog fragments added to it;
// the rest is plain.
package androidx.fragment.app;

import android.os.Bundle;

import java.util.ArrayList;

import ui.ActivityContext;

public class FragmentManager {
    public final ActivityContext host;
    public final ArrayList<DialogFragment> fragments = new ArrayList<>();
    public final State r = new State();

    public FragmentManager(ActivityContext host) {
        this.host = host;
    }

    public boolean executePendingTransactions() {
        return false;
    }

    // Saved-state restorer
    public static class State {
        public void f(Bundle state) {
        }
    }
}
