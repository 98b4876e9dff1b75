// Stand-in for play-services' task OnCompleteListener (plain).
package tasks;

public interface OnCompleteListener {
    void onComplete(Task task);
}
