/*
 * Click handler for the activity-based contact screen. Each click passes the activity's mContext
 * and a fixed support address to AdsInitializer.sendEmail.
 */
package app.ui.contact;

import garlarix.app.com.driverlicence.contact_us.ContactUsActivity;

import android.view.View;

import app.location2.AdsInitializer;

public class EmailClickListener implements View.OnClickListener {
    public final ContactUsActivity activity;

    public EmailClickListener(ContactUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AdsInitializer.sendEmail(activity.mContext, "support@mail.example");
    }
}
