// Stand-in for androidx's Fragment (plain).
package androidx.fragment.app;

import android.os.Bundle;
import android.view.View;

public class Fragment {
    public FragmentManager childFragmentManager;
    public Bundle savedFragmentState;
    public View view;
}
