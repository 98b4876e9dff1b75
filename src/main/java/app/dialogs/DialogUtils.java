package app.dialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.widget.Button;
import android.widget.Toast;

import app.tenders.list.DateSetListener;

import com.welrorex.selnefen.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Screen changes, messages and the date pickers. The picked range is kept here until a screen
 * reads or resets it.
 */
public class DialogUtils {

    // Dates in the form the server and parseIsoDate use.
    public static final String ISO_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";

    public static String dateFrom;
    public static String dateTo;

    public static void setDateFrom(String date) {
        dateFrom = date;
    }

    // Opens the screen and closes the one it comes from.
    public static void openScreen(Activity from, Class<?> screen) {
        from.startActivity(new Intent(from, screen));
        from.finish();
    }

    public static void openActivity(Context context, Class<?> screen) {
        context.startActivity(new Intent(context, screen));
    }

    public static void showMessage(Context context, String message) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(R.string.ok_button, null)
                .show();
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    public static void showError(Context context) {
        showMessage(context, context.getResources().getString(R.string.network_error));
    }

    public static String formatDate(Calendar calendar) {
        return new SimpleDateFormat(ISO_FORMAT, Locale.US).format(calendar.getTime());
    }

    /**
     * Opens a date picker on the given date, or on today when it is null. The picked date goes to
     * dateFrom (isStart) or dateTo, and is shown on the button.
     */
    public static void showDatePicker(Activity activity, Button button, boolean isStart, Calendar date) {
        Calendar shown = date != null ? date : Calendar.getInstance();
        DateSetListener listener = new DateSetListener(isStart, new SimpleDateFormat(ISO_FORMAT, Locale.US),
                new SimpleDateFormat("dd.MM.yyyy.", Locale.US), button);
        new DatePickerDialog(activity, listener, shown.get(Calendar.YEAR), shown.get(Calendar.MONTH),
                shown.get(Calendar.DAY_OF_MONTH)).show();
    }
}
