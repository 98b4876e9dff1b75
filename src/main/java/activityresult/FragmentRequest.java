/*
 * Pairs a B_2 fragment with an ActivityResultCallback in two public final fields and has no
 * behavior.
 */
package activityresult;

import androidx.activity.result.ActivityResultCallback;

import androidx.fragment.app.B_2;

public final class FragmentRequest {
    public final ActivityResultCallback callback;
    public final B_2 fragment;

    public FragmentRequest(B_2 fragment, ActivityResultCallback callback) {
        this.fragment = fragment;
        this.callback = callback;
    }
}
