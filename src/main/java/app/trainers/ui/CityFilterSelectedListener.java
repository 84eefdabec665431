/*
 * Reacts to a city picked in the city spinner by emptying the trainer list on screen and asking
 * the server for the trainers of the selected country and city. It reads and writes the activity's
 * shared fields directly: the spinners, the countries and cities lists, the preferences and the
 * API client. TrainersListCallback handles the reply, adding to the fresh empty list set here and
 * hiding the progress view shown here.
 */
package app.trainers.ui;

import garlarix.app.com.driverlicence.R;
import garlarix.app.com.driverlicence.trainners.TrainnersActivity;

import android.view.View;
import android.widget.AdapterView;

import app.config.ApiUrls;

import java.util.ArrayList;
import java.util.HashMap;

public class CityFilterSelectedListener implements AdapterView.OnItemSelectedListener {
    public final TrainnersActivity activity;

    public CityFilterSelectedListener(TrainnersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
// get data for the selected city
        if (!activity.firstLoad) {
            activity.trainners = null;
            activity.trainners = new ArrayList<>();
            activity.trainnersAdapter = new TrainerListAdapter(activity.context,
                    R.layout.trainer_list_row_item, activity.trainners);
            activity.trainnersList.setAdapter(activity.trainnersAdapter);
        }

        // A new empty list and adapter are bound before the request, so old trainers vanish at
        // once and TrainersListCallback appends to an empty list.
        activity.trainners = null;
        activity.trainners = new ArrayList<>();
        activity.trainnersAdapter = new TrainerListAdapter(activity.context,
                R.layout.trainer_list_row_item, activity.trainners);
        activity.trainnersList.setAdapter(activity.trainnersAdapter);

        HashMap<String, String> params = new HashMap<>();
        params.put(ApiUrls.countryKey, activity.countries.get(activity.countrySpinner.getSelectedItemPosition()).code);
        // City position 0 sends the fixed value "choose" rather than a label; any other position
        // sends the label at that index in cities, so the spinner and cities must stay in the same
        // order.
        if (activity.citySpinner.getSelectedItemPosition() == 0) {
            params.put(ApiUrls.cityKey, "choose");
        } else {
            params.put(ApiUrls.cityKey, activity.cities.get(activity.citySpinner.getSelectedItemPosition()).label);
        }
        activity.listProgress.setVisibility(View.VISIBLE);

        String server = activity.prefs.getMainUrl() + ApiUrls.trainersUrl;
        activity.apiClient.sendRequestQuietly(server, params, new TrainersListCallback(activity), activity.TAG);

    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

}
