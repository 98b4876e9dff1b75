/*
 * Closes the FAQ activity on click; both switch branches call finish, so the kind value does not
 * change the behavior.
 */
package app.listeners;

import android.view.View;

import com.welrorex.selnefen.activities.FaqActivity;

public final class FaqClickListener implements View.OnClickListener {
    public final int kind;
    public final FaqActivity activity;

    public FaqClickListener(FaqActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                activity.finish();
                return;
            default:
                activity.finish();
                return;
        }
    }
}
