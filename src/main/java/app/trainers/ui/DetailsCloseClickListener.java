/*
 * Closes the trainer details screen by finishing its activity when the bound view is clicked.
 */
package app.trainers.ui;

import garlarix.app.com.driverlicence.trainners.TrainnersDetailsActivity;

import android.view.View;

public class DetailsCloseClickListener implements View.OnClickListener {
    public final TrainnersDetailsActivity activity;

    public DetailsCloseClickListener(TrainnersDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
