/*
 * Handles taps in the TaskActivity slide list: it closes the drawer and asks TaskActivity to show
 * the fragment for the tapped row.
 */
package app.driving.quiz;

import garlarix.app.com.driverlicence.task.TaskActivity;

import android.view.View;
import android.widget.AdapterView;

public class TaskItemClickListener implements AdapterView.OnItemClickListener
{
    public final TaskActivity activity;

    public TaskItemClickListener(TaskActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id)
    {
        // Row 0 does nothing; other rows map to index position - 1, so position 3 shows fragment
        // 2, and index 7 also finishes the activity.
        if (position != 0)
        {
            TaskActivity.drawerLayout.closeDrawer(activity.slideList, true);
            int index = position - 1;
            TaskActivity.showFragment(index);
            if (index == 7)
            {
                activity.finish();
            }
        }
    }
}
