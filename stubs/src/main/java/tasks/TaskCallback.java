// Stand-in for the tasks library's success listener (plain).
package tasks;

public interface TaskCallback {
    void onSuccess(Object result);
}
