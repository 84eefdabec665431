/*
 * Has the same effect as the close listener: a click only calls hideLogoutDialog on its
 * TaskActivity.
 */
package app.driving.quiz;

import garlarix.app.com.driverlicence.task.TaskActivity;

import android.view.View;

public class TaskRetryClickListener implements View.OnClickListener
{
    public final TaskActivity activity;

    public TaskRetryClickListener(TaskActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        activity.hideLogoutDialog();
    }
}
