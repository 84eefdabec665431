/*
 * Checks the fragment's contact form and, if the checks pass, posts the five field values to the
 * contact endpoint through the fragment's NetworkRequester. A FragmentSubmitResponseCallback
 * handles the reply.
 */
package app.ui.contact;

import android.view.View;

import app.config.ApiUrls;
import app.location2.AdsInitializer;

import java.util.HashMap;

public class FragmentSubmitClickListener implements View.OnClickListener {
    public final ContactUsFragment fragment;

    public FragmentSubmitClickListener(ContactUsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // The && chain stops at the first failing check, so later fields go unchecked. The email
        // field is not part of the check, so its text is sent as is, even when empty.
        if (AdsInitializer.isFilled(fragment.context, fragment.firstNameEdit) && AdsInitializer.isFilled(fragment.context, fragment.lastNameEdit) &&
                AdsInitializer.isValidMobile(fragment.context, fragment.phoneEdit) && AdsInitializer.isFilled(fragment.context, fragment.messageEdit)) {
            // The endpoint is the stored main URL with ApiUrls.contactUsUrl appended by plain
            // string concatenation.
            String url = fragment.preferences.getMainUrl() + ApiUrls.contactUsUrl;
            HashMap<String, String> params = new HashMap<>();
            params.put(ApiUrls.firstNameKey, fragment.firstNameEdit.getText().toString());
            params.put(ApiUrls.lastNameKey, fragment.lastNameEdit.getText().toString());
            params.put(ApiUrls.phoneKey, fragment.phoneEdit.getText().toString());
            params.put(ApiUrls.emailKey, fragment.emailEdit.getText().toString());
            params.put(ApiUrls.messageKey, fragment.messageEdit.getText().toString());

            // Results come back asynchronously to the callback, which holds this fragment so it
            // can show dialogs and clear the form.
            fragment.apiClient.sendRequest(url, params, new FragmentSubmitResponseCallback(fragment), fragment.tag);
        }
    }
}
