// Stand-in for androidx activity's component constants (plain).
package androidx.activity;

public class n_2 {
    public static int E;
}
