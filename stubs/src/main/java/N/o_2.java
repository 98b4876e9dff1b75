// Stand-in for androidx's window insets listener (plain).
package N;

import android.view.View;

public interface o_2 {
    k0_2 n(View view, k0_2 insets);
}
