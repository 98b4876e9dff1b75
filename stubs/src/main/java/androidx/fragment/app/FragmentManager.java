// Stand-in for androidx FragmentManager: the host activity and the dialog fragments added to it.
package androidx.fragment.app;

import java.util.ArrayList;

import ui.ActivityContext;

public class FragmentManager {
    public final ActivityContext host;
    public final ArrayList<DialogFragment> fragments = new ArrayList<>();

    public FragmentManager(ActivityContext host) {
        this.host = host;
    }
}
