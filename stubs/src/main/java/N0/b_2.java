// Stand-in for glide's resource loader (plain).
package N0;

import com.bumptech.glide.load.model.ModelLoader;

import android.content.Context;

public class b_2 implements ModelLoader {
    public b_2(Context context, Object source) {
    }
}
