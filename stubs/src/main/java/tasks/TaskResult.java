// Stand-in for the tasks library's task completion source (plain).
package tasks;

public class TaskResult {
    public void complete() {
    }
}
