/*
 * Finishes the trainer map activity when the bound view is clicked, closing that screen.
 */
package app.trainers.ui;

import garlarix.app.com.driverlicence.trainners.TrainnerMapActivity;

import android.view.View;

public class MapCloseClickListener implements View.OnClickListener {
    public final TrainnerMapActivity activity;

    public MapCloseClickListener(TrainnerMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
