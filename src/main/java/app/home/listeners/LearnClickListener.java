/*
 * Opens LearnDialog as an activity when the attached view is clicked.
 */
package app.home.listeners;

import garlarix.app.com.driverlicence.dialog.learn.learn_type.LearnDialog;
import garlarix.app.com.driverlicence.home.HomeActivity;

import android.content.Intent;
import android.view.View;

public class LearnClickListener implements View.OnClickListener {
    public final HomeActivity activity;

    public LearnClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, LearnDialog.class);
        // The intent uses the activity as context yet still adds FLAG_ACTIVITY_NEW_TASK.
        // HomeActivity is left running.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }
}
