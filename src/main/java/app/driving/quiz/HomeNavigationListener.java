/*
 * Leaves the task screen when clicked: it sets the window animation style, starts HomeActivity
 * from TaskActivity's static appContext, finishes the current TaskActivity, then calls
 * hideLogoutDialog on it.
 */
package app.driving.quiz;

import garlarix.app.com.driverlicence.R;
import garlarix.app.com.driverlicence.home.HomeActivity;
import garlarix.app.com.driverlicence.task.TaskActivity;

import android.content.Intent;
import android.view.View;

public class HomeNavigationListener implements View.OnClickListener
{
    public final TaskActivity activity;

    public HomeNavigationListener(TaskActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        activity.getWindow().setWindowAnimations(R.style.windows_animation_setting);
        Intent intent = new Intent(TaskActivity.appContext, HomeActivity.class);
        activity.startActivity(intent);
        activity.finish();
        activity.hideLogoutDialog();
    }
}
