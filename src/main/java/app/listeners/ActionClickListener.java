/*
 * Routes a click to one of three behaviours chosen by the action code fixed at construction. Code
 * 0 opens an e-mail chooser addressed to the payload. Code 1 fills the dialer with the payload.
 * Any other code toggles a ToggleOptionButton within its group. The types of view and payload
 * depend on the code. For 0 and 1, view must be a TenderDetails activity and payload a String.
 * Otherwise view must be a ToggleOptionButton and payload the ToggleOptionButton[] of its group. A
 * mismatch throws ClassCastException when the click arrives.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;

import app.tenders.list.ToggleOptionButton;
import com.welrorex.selnefen.activities.TenderDetails;

import java.io.Serializable;

public final class ActionClickListener implements View.OnClickListener {

    public final KeyEvent.Callback view;
    public final Serializable payload;
    public final int action;

    public ActionClickListener(KeyEvent.Callback view, Serializable payload, int action) {
        this.action = action;
        this.view = view;
        this.payload = payload;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:

                // Open e-mail
                TenderDetails details = (TenderDetails) view;
                // The ACTION_SENDTO selector with a bare mailto: URI limits the chooser to e-mail
                // apps. The ACTION_SEND intent carries the recipient.
                Intent selector = new Intent(Intent.ACTION_SENDTO);
                selector.setData(Uri.parse("mailto:"));

                Intent emailIntent = new Intent(Intent.ACTION_SEND);
                // EXTRA_EMAIL expects a String array, so the single address is wrapped in a
                // one-element array.
                emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{(String) payload});
                emailIntent.setSelector(selector);
                details.startActivity(Intent.createChooser(emailIntent, "Send email..."));
                break;

                case 1:

                    // Open phone dialer
                    Context ctx = (TenderDetails) view;
                    Intent intentPhones = new Intent(Intent.ACTION_DIAL);
                    // The payload is parsed as the whole URI, so it must already carry its scheme,
                    // as in "tel:...". ACTION_DIAL only fills in the dialer and places no call.
                    intentPhones.setData(Uri.parse((String) payload));
                    ctx.startActivity(intentPhones);
                    break;

            default:

                ToggleOptionButton clicked = (ToggleOptionButton) view;

                // Clicking the selected button again deselects it, so the group can end up with
                // nothing selected.
                if (clicked.selected) {
                    clicked.applyNormalStyle();
                    clicked.setSelected(false);
                } else {

                    // Every button in the group is reset first, the clicked one included if it is
                    // in the array. This leaves at most one button selected.
                    for (ToggleOptionButton btn : (ToggleOptionButton[]) payload) {
                        btn.setSelected(false);
                        btn.applyNormalStyle();
                    }

                    clicked.applySelectedStyle();
                    clicked.setSelected(true);
                }

                break;
        }
    }
}
