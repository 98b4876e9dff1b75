package activityresult;

import F1.f_2;

import androidx.fragment.app.B_2;

public final class FragmentRequest {
    public final f_2 callback;
    public final B_2 fragment;

    public FragmentRequest(B_2 fragment, f_2 callback) {
        this.fragment = fragment;
        this.callback = callback;
    }
}
