// Stand-in for androidx's accessibility node action (plain).
package accessibility;

public class NodeAction {
    public static final NodeAction CLICK = new NodeAction();
}
