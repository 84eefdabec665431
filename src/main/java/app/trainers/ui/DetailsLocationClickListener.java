/*
 * On a click, opens the trainer's map through the activity's openTrainnerMap once fine location
 * permission is held; on API 23 and up without it, asks for fine and coarse location instead.
 */
package app.trainers.ui;

import garlarix.app.com.driverlicence.trainners.TrainnersDetailsActivity;

import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import androidx.core.content.ContextCompat;

public class DetailsLocationClickListener implements View.OnClickListener {
    public final TrainnersDetailsActivity activity;

    public DetailsLocationClickListener(TrainnersDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // open the map and the location
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && ContextCompat.checkSelfPermission(activity, "android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
            // Only fine location is checked, but both are requested under request code 2, which
            // the activity's permission result receives; the map is not opened on this click.
            activity.requestPermissions(new String[]{"android.permission.ACCESS_FINE_LOCATION",
                    "android.permission.ACCESS_COARSE_LOCATION"}, 2);
        } else {
            activity.openTrainnerMap();
        }
    }
}
