/*
 * Opens SettingActivity when the attached view is clicked.
 */
package app.home.listeners;

import garlarix.app.com.driverlicence.home.HomeActivity;
import garlarix.app.com.driverlicence.setting.SettingActivity;

import android.content.Intent;
import android.view.View;

public class SettingsClickListener implements View.OnClickListener {
    public final HomeActivity activity;

    public SettingsClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The intent is built from the application context and carries FLAG_ACTIVITY_NEW_TASK.
        // HomeActivity is not finished, so it stays behind the new screen.
        Intent intent = new Intent(activity.getApplicationContext(), SettingActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }
}
