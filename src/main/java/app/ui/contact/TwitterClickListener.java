/*
 * Click handler for the activity-based contact screen. Each click gives AdsInitializer.openUrl the
 * activity's mContext and a fixed profile URL.
 */
package app.ui.contact;

import garlarix.app.com.driverlicence.contact_us.ContactUsActivity;

import android.view.View;

import app.location2.AdsInitializer;

public class TwitterClickListener implements View.OnClickListener {
    public final ContactUsActivity activity;

    public TwitterClickListener(ContactUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AdsInitializer.openUrl(activity.mContext, "https://twitter.com/example_account");
    }
}
