// Stand-in for play-services' task OnFailureListener (plain).
package tasks;

public interface OnFailureListener {
    void onFailure(Exception exception);
}
