// Stand-in for androidx activity's lifecycle registration (plain): keeps the owner and activity.
package androidx.activity;

public class h {
    public final A_2 owner;
    public final Object activity;

    public h(A_2 owner, Object activity) {
        this.owner = owner;
        this.activity = activity;
    }
}
