// Stand-in for glide's resource loader chosen by kind (plain).
package N0;

import com.bumptech.glide.load.model.ModelLoader;

import android.content.Context;

public class m_2 implements ModelLoader {
    public m_2(Context context, int kind) {
    }
}
