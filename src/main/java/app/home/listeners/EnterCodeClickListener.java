/*
 * Starts the EnterCodeDialog activity from HomeActivity when the attached view is clicked.
 */
package app.home.listeners;

import garlarix.app.com.driverlicence.dialog.code.EnterCodeDialog;
import garlarix.app.com.driverlicence.home.HomeActivity;

import android.content.Intent;
import android.view.View;

public class EnterCodeClickListener implements View.OnClickListener {
    public final HomeActivity activity;

    public EnterCodeClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Unlike most sibling listeners, this intent uses the activity itself as context and adds
        // no new-task flag.
        Intent intent = new Intent(activity, EnterCodeDialog.class);
        activity.startActivity(intent);
    }
}
