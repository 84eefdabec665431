/*
 * Launches TaskActivity in mid mode and closes the home screen when clicked.
 */
package app.home.listeners;

import garlarix.app.com.driverlicence.R;
import garlarix.app.com.driverlicence.home.HomeActivity;
import garlarix.app.com.driverlicence.task.TaskActivity;

import android.content.Intent;
import android.view.View;

public class MidTaskClickListener implements View.OnClickListener {
    public final HomeActivity activity;

    public MidTaskClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The mode travels through the static fields HomeMenuAdapter.simpleMode and
        // TaskActivity.pendingTag rather than intent extras. Both are set before startActivity
        // runs.
        HomeMenuAdapter.simpleMode = false;
        activity.getWindow().setWindowAnimations(R.style.windows_animation_setting);
        Intent mainIntent = new Intent(activity, TaskActivity.class);
        TaskActivity.pendingTag = "MID";
        activity.startActivity(mainIntent);
        // Finishing HomeActivity removes it from the back stack once TaskActivity is started, and
        // the chooser is then hidden.
        activity.finish();
        activity.hideQuizTypeDialog();
    }
}
