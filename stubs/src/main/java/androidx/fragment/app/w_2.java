// Stand-in for androidx's fragment host callbacks (plain).
package androidx.fragment.app;

public class w_2 {
    public U_2 q;
}
