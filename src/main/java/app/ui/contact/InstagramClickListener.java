/*
 * Click handler for the activity-based contact screen. Each click passes the activity's mContext
 * and a fixed profile URL to AdsInitializer.openUrl.
 */
package app.ui.contact;

import garlarix.app.com.driverlicence.contact_us.ContactUsActivity;

import android.view.View;

import app.location2.AdsInitializer;

public class InstagramClickListener implements View.OnClickListener {
    public final ContactUsActivity activity;

    public InstagramClickListener(ContactUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AdsInitializer.openUrl(activity.mContext, "https://www.instagram.com/example.user/");
    }
}
