// Stand-in for androidx's font callback (plain).
package E;

import android.graphics.Typeface;

public class b_2 {
    public void h(Typeface typeface) {
    }
}
