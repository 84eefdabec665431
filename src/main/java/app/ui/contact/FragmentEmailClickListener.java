/*
 * Email shortcut for the fragment. Each click gives AdsInitializer.sendEmail the fragment's
 * context and a fixed support address.
 */
package app.ui.contact;

import android.view.View;

import app.location2.AdsInitializer;

public class FragmentEmailClickListener implements View.OnClickListener {
    public final ContactUsFragment fragment;

    public FragmentEmailClickListener(ContactUsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        AdsInitializer.sendEmail(fragment.context, "support@mail.example");
    }
}
