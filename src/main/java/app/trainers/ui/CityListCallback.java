/*
 * Handles the reply to the city list request, a JSON array of objects whose "city" field becomes
 * both code and label of a NamedItem. The items are appended to the activity's cities and bound to
 * the city spinner, and firstLoad is set to true. The city progress view is hidden on success, on
 * error and before parsing, so a swallowed parse failure still hides it.
 */
package app.trainers.ui;

import garlarix.app.com.driverlicence.R;
import garlarix.app.com.driverlicence.trainners.TrainnersActivity;

import android.view.View;
import android.widget.ArrayAdapter;

import app.config.NetworkRequester;
import app.model.NamedItem;

import org.json.JSONArray;
import org.json.JSONObject;

public class CityListCallback implements NetworkRequester.ResponseCallback {
    public final TrainnersActivity activity;

    public CityListCallback(TrainnersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) {
        try {
            activity.cityProgress.setVisibility(View.GONE);
            JSONArray jsonArray = new JSONArray(response);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject singleObject = jsonArray.getJSONObject(i);
                NamedItem namedItem = new NamedItem();
                // An object without a "city" key still adds a NamedItem, which keeps its default
                // code and label.
                if (singleObject.has("city"))
                    namedItem.code = singleObject.getString("city");
                if (singleObject.has("city"))
                    namedItem.label = singleObject.getString("city");
                // Items are added to cities without clearing it, so each response adds to
                // the entries already there.
                activity.cities.add(namedItem);
            }

            ArrayAdapter<NamedItem> adapter = new ArrayAdapter<NamedItem>(
                    activity.context, R.layout.spinner_row_item, activity.cities);
            adapter.setDropDownViewResource
                    (R.layout.spinner_dropdown_row_item);
            activity.citySpinner.setAdapter(adapter);
            // With firstLoad true, CityResetSelectedListener skips its reload and
            // CityFilterSelectedListener skips its extra list reset; TrainersListCallback sets it
            // back to false.
            activity.firstLoad = true;
        } catch (Exception ex) {

        }
    }

    @Override
    public void onError(String reason) {
        activity.cityProgress.setVisibility(View.GONE);
    }
}
