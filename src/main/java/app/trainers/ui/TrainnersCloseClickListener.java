/*
 * Finishes TrainnersActivity when the bound view is clicked, leaving the trainer list screen.
 */
package app.trainers.ui;

import garlarix.app.com.driverlicence.trainners.TrainnersActivity;

import android.view.View;

public class TrainnersCloseClickListener implements View.OnClickListener {
    public final TrainnersActivity activity;

    public TrainnersCloseClickListener(TrainnersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
