/*
 * One click listener with two behaviours, chosen by the constructor. Type 1 toggles a ListAdapter
 * item's flag in the checked map and restyles its button. Type 0 starts an activity for a given
 * class and then finishes a second, separately passed activity. The fields are untyped and are
 * cast according to type inside onClick.
 */
package app.tenders.list;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.welrorex.selnefen.R;

import java.util.HashMap;

import app.util.AppConstants;

import ui.ActivityContext;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Fixed by the constructor that ran: 0 or 1. onClick treats any non-zero value as the toggle.
     */
    public final int type;
    public final Object owner;
    public final Object extra;
    public final Object target;

    public ActionClickListener(ListAdapter adapter, String item, Button button) {
        this.type = 1;
        this.owner = adapter;
        this.extra = item;
        this.target = button;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ActivityContext activityContext = (ActivityContext) this.owner;
                activityContext.startActivity(new Intent(activityContext, (Class) this.target));
                ((ActivityContext) this.extra).finish();
                return;
            default:
                HashMap checked = ((ListAdapter) this.owner).checked;
                String item = (String) this.extra;
                // The item must already be a key in checked, or unboxing null throws. ListAdapter
                // puts every initial item into the map when it is constructed.
                boolean isChecked = ((Boolean) checked.get(item)).booleanValue();
                TextView textView = (Button) this.target;
                // The map and the button change together, so getCheckedItems always agrees with
                // what is shown. Unchecking uses the background colour and the off icon; checking
                // uses the error colour and the on icon.
                if (isChecked) {
                    checked.put(item, Boolean.FALSE);
                    textView.setTextColor(AppConstants.colorBackground);
                    textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.list_check_off, 0, 0, 0);
                    return;
                }
                checked.put(item, Boolean.TRUE);
                textView.setTextColor(AppConstants.colorError);
                textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.list_check_on, 0, 0, 0);
                return;
        }
    }

    /**
     * This constructor stores the class in target and the activity to finish in extra, which is
     * the reverse of its argument order.
     */
    public ActionClickListener(ActivityContext starter, Class cls, ActivityContext finished) {
        this.type = 0;
        this.owner = starter;
        this.target = cls;
        this.extra = finished;
    }
}
