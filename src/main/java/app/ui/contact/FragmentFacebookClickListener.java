/*
 * Opens a fixed page URL through AdsInitializer.openUrl, using the fragment's context field, which
 * is null until onActivityCreated has run.
 */
package app.ui.contact;

import android.view.View;

import app.location2.AdsInitializer;

public class FragmentFacebookClickListener implements View.OnClickListener {
    public final ContactUsFragment fragment;

    public FragmentFacebookClickListener(ContactUsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        AdsInitializer.openUrl(fragment.context, "https://www.facebook.com/example.page/");
    }
}
