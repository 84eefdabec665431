/*
 * Call flow for the trainer map screen: calls the activity's sendTrainnerRequest, then dials the
 * trainer's phone through AdsInitializer.callPhone, or asks for CALL_PHONE on API 23 and up when
 * it is not granted.
 */
package app.trainers.ui;

import garlarix.app.com.driverlicence.trainners.TrainnerMapActivity;

import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.location2.AdsInitializer;

public class MapCallPhoneClickListener implements View.OnClickListener {
    public final TrainnerMapActivity activity;

    public MapCallPhoneClickListener(TrainnerMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.sendTrainnerRequest(activity);
        // ask for the call permission first when it is not granted yet
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && ContextCompat.checkSelfPermission(activity, "android.permission.CALL_PHONE") != PackageManager.PERMISSION_GRANTED) {
            // Request code 1 comes back in the map activity's permission result; no call is placed
            // on this click.
            activity.requestPermissions(new String[]{"android.permission.CALL_PHONE"}, 1);
        } else {
            AdsInitializer.callPhone(activity.appContext, activity.trainner.phone);
        }
    }
}
