/*
 * Item click listener for the trainer list that keeps the activity but does nothing on a click;
 * rows open details through the listener TrainerListAdapter sets on each row.
 */
package app.trainers.ui;

import garlarix.app.com.driverlicence.trainners.TrainnersActivity;

import android.view.View;
import android.widget.AdapterView;

public class TrainnersItemClickListener implements AdapterView.OnItemClickListener {
    public final TrainnersActivity activity;

    public TrainnersItemClickListener(TrainnersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

    }
}
