// Stand-in for androidx lifecycle's process lifecycle owner (plain).
package androidx.lifecycle;

public class B_2 {
    // Started and resumed counters, pause and stop sent, registry
    public int n;
    public int o;
    public boolean p;
    public boolean q;
    public final t_2 s = new t_2();
}
