// Stand-in for androidx's Fragment (plain).
package androidx.fragment.app;

import android.os.Bundle;
import android.view.View;

public class u_2 {
    // Child fragment manager, saved state and view
    public U_2 c0;
    public Bundle q;
    public View T;
}
