// Stand-in for material's navigation item selected listener (plain).
package navmenu;

public interface MenuItemListener {
    boolean onItemSelected(MenuEntry item, Object navigationView, boolean fromUser);
}
