package app.ui.contact;

import garlarix.app.com.driverlicence.contact_us.ContactUsActivity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.location2.AdsInitializer;

public class PhoneClickListener implements View.OnClickListener {
    public final ContactUsActivity activity;

    public PhoneClickListener(ContactUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // From API 23, CALL_PHONE is a runtime permission. Without the grant, the click only asks
        // for it, using PERMISSION_REQUEST_CODE as the request code, and no call is placed. Older
        // versions dial directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            if (ContextCompat.checkSelfPermission(activity.mContext, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED)
                activity.requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, activity.PERMISSION_REQUEST_CODE);
            else
                AdsInitializer.callPhone(activity.mContext, activity.mMyContactNumber);
        else
            AdsInitializer.callPhone(activity.mContext, activity.mMyContactNumber);
    }
}
