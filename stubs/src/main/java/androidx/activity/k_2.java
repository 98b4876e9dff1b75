// Stand-in for androidx activity's executor with a pending runnable (plain).
package androidx.activity;

public class k_2 {
    public Runnable o;
}
