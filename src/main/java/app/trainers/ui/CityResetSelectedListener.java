/*
 * Spinner listener that, only while the activity's firstLoad flag is false, empties the trainer
 * list on screen and calls the activity's loadTrainners; when firstLoad is true a selection does
 * nothing.
 */
package app.trainers.ui;

import garlarix.app.com.driverlicence.R;
import garlarix.app.com.driverlicence.trainners.TrainnersActivity;

import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

public class CityResetSelectedListener implements AdapterView.OnItemSelectedListener {

    public final TrainnersActivity activity;

    public CityResetSelectedListener(TrainnersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
// get data for the selected city
        if (!activity.firstLoad) {
            // CityListCallback sets firstLoad to true after filling the cities, and
            // TrainersListCallback sets it to false after a list arrives, so this reload runs only
            // once a trainer list has loaded.
            activity.trainners = null;
            activity.trainners = new ArrayList<>();
            activity.trainnersAdapter = new TrainerListAdapter(activity.context,
                    R.layout.trainer_list_row_item, activity.trainners);
            activity.trainnersList.setAdapter(activity.trainnersAdapter);

            activity.loadTrainners();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
