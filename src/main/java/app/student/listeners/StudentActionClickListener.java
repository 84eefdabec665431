/*
 * On click, passes this listener's dialog to the static AddStudentDialog.showDatePickerDialog; the
 * listener holds no other state.
 */
package app.student.listeners;

import garlarix.app.com.driverlicence.dialog.student.AddStudentDialog;

import android.view.View;

public class StudentActionClickListener implements View.OnClickListener {

    public final AddStudentDialog dialog;

    public StudentActionClickListener(AddStudentDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        AddStudentDialog.showDatePickerDialog(dialog);
    }
}
