/*
 * Opens CountryDialog as a sub-activity for a result. It passes the AddStudentDialog's own
 * requestCode so the dialog can match the returned result to this request.
 */
package app.student.listeners;

import garlarix.app.com.driverlicence.dialog.country.CountryDialog;
import garlarix.app.com.driverlicence.dialog.student.AddStudentDialog;

import android.content.Intent;
import android.view.View;

public class CountryPickClickListener implements View.OnClickListener {

    public final AddStudentDialog dialog;

    public CountryPickClickListener(AddStudentDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(dialog.context, CountryDialog.class);
        dialog.startActivityForResult(intent, dialog.requestCode);
    }
}
