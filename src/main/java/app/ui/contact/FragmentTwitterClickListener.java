/*
 * Hands a fixed profile URL and the fragment's context to AdsInitializer.openUrl. The context
 * field is null until the fragment's onActivityCreated has run.
 */
package app.ui.contact;

import android.view.View;

import app.location2.AdsInitializer;

public class FragmentTwitterClickListener implements View.OnClickListener {
    public final ContactUsFragment fragment;

    public FragmentTwitterClickListener(ContactUsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        AdsInitializer.openUrl(fragment.context, "https://twitter.com/example_account");
    }
}
