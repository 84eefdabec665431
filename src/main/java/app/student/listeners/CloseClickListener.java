/*
 * Closes the AddStudentDialog activity when the bound view is clicked, without validating or
 * sending anything entered so far.
 */
package app.student.listeners;

import garlarix.app.com.driverlicence.dialog.student.AddStudentDialog;

import android.view.View;

public class CloseClickListener implements View.OnClickListener {

    public final AddStudentDialog dialog;

    public CloseClickListener(AddStudentDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.finish();
    }
}
