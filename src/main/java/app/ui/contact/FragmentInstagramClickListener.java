/*
 * Passes a fixed profile URL to AdsInitializer.openUrl, using the fragment's context field, which
 * is set in the fragment's onActivityCreated.
 */
package app.ui.contact;

import android.view.View;

import app.location2.AdsInitializer;

public class FragmentInstagramClickListener implements View.OnClickListener {
    public final ContactUsFragment fragment;

    public FragmentInstagramClickListener(ContactUsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        AdsInitializer.openUrl(fragment.context, "https://www.instagram.com/example.user/");
    }
}
