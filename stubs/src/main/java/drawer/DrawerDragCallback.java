// Stand-in for androidx DrawerLayout's drag callback (plain).
package drawer;

import androidx.drawerlayout.widget.DrawerLayout;

import dragging.DragHelper;

public class DrawerDragCallback {
    public DragHelper dragHelper;
    public int gravity;
    public DrawerLayout drawerLayout;
}
