// Stand-in for androidx's fragment manager internals (plain).
package androidx.fragment.app;

import android.os.Bundle;

public class U_2 {
    public final State r = new State();

    // Executes pending transactions
    public boolean O() {
        return false;
    }

    // Saved-state restorer
    public static class State {
        public void f(Bundle state) {
        }
    }
}
