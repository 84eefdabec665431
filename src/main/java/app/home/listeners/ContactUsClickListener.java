/*
 * Opens ContactUsActivity when the attached view is clicked.
 */
package app.home.listeners;

import garlarix.app.com.driverlicence.contact_us.ContactUsActivity;
import garlarix.app.com.driverlicence.home.HomeActivity;

import android.content.Intent;
import android.view.View;

public class ContactUsClickListener implements View.OnClickListener {
    public final HomeActivity activity;

    public ContactUsClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The intent is built from the application context and carries FLAG_ACTIVITY_NEW_TASK.
        // HomeActivity is not finished, so it stays behind the new screen.
        Intent intent = new Intent(activity.getApplicationContext(), ContactUsActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }
}
