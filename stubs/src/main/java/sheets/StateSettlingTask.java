// Stand-in for material side sheet's state settling runnable (plain).
package sheets;

public class StateSettlingTask {
    public boolean pending;
    public Object behavior;
    public int targetState;

    public void settle(int state) {
    }
}
