/*
 * Click handler bound to one TrainnersActivity that starts AddStudentDialog as a new activity,
 * building the intent from that activity's context field.
 */
package app.trainers.ui;

import garlarix.app.com.driverlicence.dialog.student.AddStudentDialog;
import garlarix.app.com.driverlicence.trainners.TrainnersActivity;

import android.content.Intent;
import android.view.View;

public class AddStudentClickListener implements View.OnClickListener {
    public final TrainnersActivity activity;

    public AddStudentClickListener(TrainnersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity.context, AddStudentDialog.class));
    }
}
