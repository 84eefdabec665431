/*
 * On a click on the trainer details screen, first calls the activity's sendDetailsRequest, then
 * dials the trainer's phone through AdsInitializer.callPhone, or asks for CALL_PHONE on API 23 and
 * up when it is not granted.
 */
package app.trainers.ui;

import garlarix.app.com.driverlicence.trainners.TrainnersDetailsActivity;

import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.location2.AdsInitializer;

public class DetailsCallPhoneClickListener implements View.OnClickListener {
    public final TrainnersDetailsActivity activity;

    public DetailsCallPhoneClickListener(TrainnersDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.sendDetailsRequest(activity);

        // call phone number, asking for the permission first when needed
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && ContextCompat.checkSelfPermission(activity, "android.permission.CALL_PHONE") != PackageManager.PERMISSION_GRANTED) {
            // Request code 1 marks this request in the activity's permission result; no call is
            // placed on this click.
            activity.requestPermissions(new String[]{"android.permission.CALL_PHONE"}, 1);
        } else {
            // Below API 23 the permission is granted at install, so the call goes straight
            // through.
            AdsInitializer.callPhone(activity.context, activity.trainner.phone);
        }
    }
}
