// Stand-in for glide's resource loader chosen by kind (plain).
package N0;

import android.content.Context;

public class m_2 implements q_2 {
    public m_2(Context context, int kind) {
    }
}
