/*
 * Closes the ViewActivity it was built with whenever the attached view is clicked, returning to
 * whatever screen lies beneath it.
 */
package app.video.listeners2;

import garlarix.app.com.driverlicence.dialog.video.view.ViewActivity;

import android.view.View;

public class FinishClickListener implements View.OnClickListener {
    public final ViewActivity activity;

    public FinishClickListener(ViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
