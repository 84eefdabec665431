/*
 * Dials the fragment's phoneNumber through AdsInitializer.callPhone. On API 23 and later it first
 * checks the CALL_PHONE runtime permission.
 */
package app.ui.contact;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.location2.AdsInitializer;

public class FragmentPhoneClickListener implements View.OnClickListener {
    public final ContactUsFragment fragment;

    public FragmentPhoneClickListener(ContactUsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // If the grant is missing, this click only calls requestPermissions with the fragment's
        // requestCode (4) and places no call. Before API 23, permissions are granted at install
        // time, so the number is dialed directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            if (ContextCompat.checkSelfPermission(fragment.context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED)
                fragment.requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, fragment.requestCode);
            else
                AdsInitializer.callPhone(fragment.context, fragment.phoneNumber);
        else
            AdsInitializer.callPhone(fragment.context, fragment.phoneNumber);
    }
}
