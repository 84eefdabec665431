/*
 * Closes the traffic-signs activity when the view it is attached to is clicked.
 */
package app.learn.trafficsigns;

import garlarix.app.com.driverlicence.dialog.learn.traffic_signs.LearnTrafficSignsActivity;

import android.view.View;

public class BackClickListener implements View.OnClickListener {

    public final LearnTrafficSignsActivity activity;

    public BackClickListener(LearnTrafficSignsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
