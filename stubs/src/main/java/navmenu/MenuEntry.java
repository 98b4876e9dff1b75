// Stand-in for androidx's menu item (plain).
package navmenu;

public class MenuEntry {
}
