// Stand-in for androidx DrawerLayout's layout params (plain).
package drawer;

import android.view.ViewGroup;

public class DrawerLayoutParams extends ViewGroup.LayoutParams {
    public boolean peeking;

    public DrawerLayoutParams(int width, int height) {
        super(width, height);
    }
}
