/*
 * Builds the filters popup as a plain Dialog holding a vertical pair of buttons, placed at the
 * given coordinates from the window's top-left corner. Both buttons and the dismiss listener
 * receive one AtomicBoolean that starts true, the only state the three listeners share.
 */
package db;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import app.listeners.FilterDialogClickListener;
import app.listeners.FilterDialogDismissListener;

import com.welrorex.selnefen.R;

import java.util.concurrent.atomic.AtomicBoolean;

public class DbUtil {

    /**
     * Shows, at (x, y), a small popup with two choices for the filters that are set: open them, or
     * clear them. Dismissing it any other way restores the filter button.
     */
    public static void showFiltersPopup(Context context, int x, int y, String tendersType, String procurementType) {
        Dialog dialog = new Dialog(context);
        AtomicBoolean flag = new AtomicBoolean(true);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        Button open = new Button(context);
        open.setText(R.string.filters);
        // procurementType comes after context here and before it for the clear button, so argument
        // order selects the other FilterDialogClickListener constructor.
        open.setOnClickListener(new FilterDialogClickListener(flag, tendersType, context, procurementType, dialog));
        Button clear = new Button(context);
        clear.setText(R.string.fullClearAll);
        clear.setOnClickListener(new FilterDialogClickListener(flag, tendersType, procurementType, context, dialog));
        layout.addView(open);
        layout.addView(clear);
        dialog.setContentView(layout);
        dialog.setOnDismissListener(new FilterDialogDismissListener(flag, tendersType, context));
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // With TOP and START gravity, x and y become offsets from the window's top-left corner.
        params.gravity = Gravity.TOP | Gravity.START;
        params.x = x;
        params.y = y;
        // The attributes are changed before show, so the window opens at that spot.
        dialog.show();
    }
}
