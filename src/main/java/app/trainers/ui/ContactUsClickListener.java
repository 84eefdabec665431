/*
 * Opens ContactUsActivity when the bound view is clicked.
 */
package app.trainers.ui;

import garlarix.app.com.driverlicence.contact_us.ContactUsActivity;
import garlarix.app.com.driverlicence.trainners.TrainnersActivity;

import android.content.Intent;
import android.view.View;

public class ContactUsClickListener implements View.OnClickListener {
    public final TrainnersActivity activity;

    public ContactUsClickListener(TrainnersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity.context,
                ContactUsActivity.class);
        // FLAG_ACTIVITY_NEW_TASK lets the contact screen start in a task other than this
        // activity's, depending on its declared affinity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }
}
