// Stand-in for play-services' module versions (plain).
package F1;

import android.content.Context;

public interface a_2 {
    int c(Context context, String module);

    int f(Context context, String module, boolean force);
}
