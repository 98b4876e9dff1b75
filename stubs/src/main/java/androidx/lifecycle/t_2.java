// Stand-in for androidx lifecycle's registry (plain).
package androidx.lifecycle;

public class t_2 {
    // Handles a lifecycle event
    public void d(l_2 event) {
    }
}
