/*
 * Opens the details dialog for the tapped traffic sign, passing that sign as an Intent extra.
 */
package app.learn.trafficsigns;

import garlarix.app.com.driverlicence.dialog.learn.traffic_signs.LearnTrafficSignsActivity;
import garlarix.app.com.driverlicence.dialog.learn.traffic_signs.LearnTrafficSignsDetailsDialog;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

public class TrafficSignsItemClickListener implements AdapterView.OnItemClickListener {

    public final LearnTrafficSignsActivity activity;

    public TrafficSignsItemClickListener(LearnTrafficSignsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(activity, LearnTrafficSignsDetailsDialog.class);
        // The position indexes activity.learnItems, so that list must be the one backing the
        // grid's adapter, or a different sign would be sent.
        intent.putExtra("learnObject", activity.learnItems.get(position));
        activity.startActivity(intent);
    }
}
