// Stand-in for a holder of a task completion source (plain).
package tasks;

public class TaskHolder {
    public final TaskResult task = new TaskResult();
}
