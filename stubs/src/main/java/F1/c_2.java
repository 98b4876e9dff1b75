// Stand-in for play-services' module version policy (plain).
package F1;

import android.content.Context;

public interface c_2 {
    b_2 c(Context context, String module, a_2 versions);
}
