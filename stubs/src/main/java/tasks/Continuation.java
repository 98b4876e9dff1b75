// Stand-in for play-services' task Continuation (plain).
package tasks;

public interface Continuation {
    Object then(Task task);
}
