/*
 * Starts LocationDialog as an activity from the activity-based contact screen. The intent is built
 * on mContext and carries fixed coordinates as double extras under "latitude" and "longitude".
 */
package app.ui.contact;

import garlarix.app.com.driverlicence.contact_us.ContactUsActivity;
import garlarix.app.com.driverlicence.dialog.location.LocationDialog;

import android.content.Intent;
import android.view.View;

public class MapClickListener implements View.OnClickListener {
    public final ContactUsActivity activity;

    public MapClickListener(ContactUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent in = new Intent(activity.mContext, LocationDialog.class);
        in.putExtra("latitude", 31.95442);
        in.putExtra("longitude", 35.935432);

        activity.startActivity(in);
    }
}
