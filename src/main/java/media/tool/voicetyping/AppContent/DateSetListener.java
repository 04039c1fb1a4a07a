/*
 * Copies the date picked in a date picker dialog into the activity's year, month and day fields,
 * then has the activity refresh its date text.
 */
package media.tool.voicetyping.AppContent;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

 class DateSetListener implements DatePickerDialog.OnDateSetListener {
    final MainActivity activity;

     DateSetListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
        this.activity.year = year;
        // DatePicker reports the month zero-based, so January arrives as 0 and is stored
        // unchanged.
        this.activity.month = month;
        this.activity.day = day;
        this.activity.updateDateText();
    }
}
