/*
 * Handles a date picked in a DatePickerDialog. The date is stored as a string in DialogUtils'
 * shared date range using dateFormat, and shown on a button using displayFormat.
 */
package app.tenders.list;

import android.app.DatePickerDialog;
import android.util.Log;
import android.widget.Button;
import android.widget.DatePicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import dialogs.DialogUtils;

/**
 * When isStartDate is true the listener sets the start of the date range. When it is false it
 * sets the end.
 */
public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
    public final SimpleDateFormat dateFormat;
    public final Button display;
    public final SimpleDateFormat displayFormat;
    public final boolean isStartDate;

    public DateSetListener(boolean isStartDate, SimpleDateFormat dateFormat, SimpleDateFormat displayFormat, Button button) {
        this.isStartDate = isStartDate;
        this.dateFormat = dateFormat;
        this.displayFormat = displayFormat;
        this.display = button;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        if (this.isStartDate) {
            // The month is zero-based in both DatePicker and Calendar. Start dates are set to
            // 00:00:00 and end dates to 23:59:59, so the range covers both chosen days completely.
            calendar.set(year, month, dayOfMonth, 0, 0, 0);
            // The start date goes through setDateFrom, while the end date writes
            // DialogUtils.dateTo directly.
            DialogUtils.setDateFrom(this.dateFormat.format(calendar.getTime()));
            this.display.setText(this.displayFormat.format(calendar.getTime()));
            Log.d("dateBug", "pick from: " + DialogUtils.dateFrom);
        } else {
            calendar.set(year, month, dayOfMonth, 23, 59, 59);
            DialogUtils.dateTo = this.dateFormat.format(calendar.getTime());
            this.display.setText(this.displayFormat.format(calendar.getTime()));
        }
        Log.d("testDate: ", this.dateFormat.format(calendar.getTime()));
    }
}
