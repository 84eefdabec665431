/*
 * On click, places a phone call to the dialog's mobile number. On Android 6.0 and later it first
 * asks for the CALL_PHONE runtime permission when that permission is not yet granted, and no call
 * is made on that click.
 */
package app.student.listeners;

import garlarix.app.com.driverlicence.dialog.student.AddStudentDialog;
import app.location2.AdsInitializer;

import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import androidx.core.content.ContextCompat;

public class CallPermissionClickListener implements View.OnClickListener {

    public final AddStudentDialog dialog;

    public CallPermissionClickListener(AddStudentDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Below API 23 permissions are granted at install time, so the runtime check only applies
        // from Marshmallow on.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ContextCompat.checkSelfPermission(dialog, "android.permission.CALL_PHONE") != PackageManager.PERMISSION_GRANTED) {
            // Request code 1 identifies this request in the dialog's permission result.
            dialog.requestPermissions(new String[] {"android.permission.CALL_PHONE"}, 1);
        } else {
            AdsInitializer.callPhone(dialog.context, dialog.mobileNumber);
        }
    }
}
