/*
 * Turns a date picked in a DatePickerDialog into a zero-padded day-month-year string, stores it on
 * the AddStudentDialog and shows it in the dialog's birthday text view, which SaveClickListener
 * later reads back when it builds the save request.
 */
package app.student.listeners;

import garlarix.app.com.driverlicence.dialog.student.AddStudentDialog;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import util.StringUtils;

public class BirthDateSetListener implements DatePickerDialog.OnDateSetListener {

    public final AddStudentDialog dialog;

    public BirthDateSetListener(AddStudentDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onDateSet(DatePicker datePicker, int y, int m, int d) {
        String day = "" + d;
        if (d < 10) {
            day = StringUtils.concat("0", d);
        }
        // DatePicker months are zero-based, so m is shifted by one before padding; for example a
        // month index of 2 and a day of 5 become "03" and "05".
        String month = "" + (m + 1);
        if ((m + 1) < 10) {
            month = StringUtils.concat("0", (m + 1));
        }
        // Stored as dd-MM-yyyy
        this.dialog.birthdayDate = day + "-" + month + "-" + y;
        this.dialog.birthdayText.setText(this.dialog.birthdayDate);
    }
}
