// Stand-in for glide's resource loader (plain).
package N0;

import android.content.Context;

public class b_2 implements q_2 {
    public b_2(Context context, Object source) {
    }
}
