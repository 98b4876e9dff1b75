// Stand-in for play-services' task OnSuccessListener (plain).
package tasks;

public interface OnSuccessListener {
    void onSuccess(Object result);
}
