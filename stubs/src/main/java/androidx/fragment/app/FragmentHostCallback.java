// Stand-in for androidx's fragment host callbacks, FragmentHostCallback (plain).
package androidx.fragment.app;

public class FragmentHostCallback {
    public FragmentManager fragmentManager;
}
