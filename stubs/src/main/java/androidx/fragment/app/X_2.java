// Stand-in for androidx's fragment special-effects operation (plain).
package androidx.fragment.app;

public class X_2 {
    // Final state and fragment
    public int a;
    public u_2 c;
}
