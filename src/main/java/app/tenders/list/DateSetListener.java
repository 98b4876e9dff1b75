package app.tenders.list;

import android.app.DatePickerDialog;
import android.util.Log;
import android.widget.Button;
import android.widget.DatePicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import dialogs.DialogUtils;

/**
 * When isFromPicker is true the listener sets the start of the date range. When it is false it
 * sets the end.
 */
public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
    public final SimpleDateFormat dateFormat;
    public final Button display;
    public final SimpleDateFormat displayFormat;
    public final boolean isFromPicker;

    public DateSetListener(boolean z, SimpleDateFormat simpleDateFormat, SimpleDateFormat simpleDateFormat2, Button button) {
        this.isFromPicker = z;
        this.dateFormat = simpleDateFormat;
        this.displayFormat = simpleDateFormat2;
        this.display = button;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int i, int i2, int i3) {
        Calendar instance = Calendar.getInstance();
        if (this.isFromPicker) {
            // The month is zero-based, as both DatePicker and Calendar report it. The start day
            // begins at 00:00:00.
            instance.set(i, i2, i3, 0, 0, 0);
            String format = this.dateFormat.format(instance.getTime());
            String format2 = this.displayFormat.format(instance.getTime());
            DialogUtils.setDateFrom(format);
            this.display.setText(format2);
            Log.d("dateBug", "pick from: " + DialogUtils.dateFrom);
        } else {
            // The end is set to 23:59:59 so that the range covers the whole last day.
            instance.set(i, i2, i3, 23, 59, 59);
            String format3 = this.dateFormat.format(instance.getTime());
            String format4 = this.displayFormat.format(instance.getTime());
            // The start goes through setDateFrom, while the end is written to dateTo directly.
            DialogUtils.dateTo = format3;
            this.display.setText(format4);
        }
        Log.d("testDate: ", this.dateFormat.format(instance.getTime()));
    }
}
