/*
 * Checks the activity's contact form and, if the checks pass, posts the five field values to the
 * contact endpoint through the activity's mDownloader. A SubmitResponseCallback built on the same
 * activity handles the reply.
 */
package app.ui.contact;

import garlarix.app.com.driverlicence.contact_us.ContactUsActivity;

import android.view.View;

import app.config.ApiUrls;
import app.location2.AdsInitializer;

import java.util.HashMap;

public class SubmitClickListener implements View.OnClickListener {
    public final ContactUsActivity activity;

    public SubmitClickListener(ContactUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The && chain stops at the first check that fails, so later fields are not checked.
        // mEditTextEmailID is not part of the checks, so its text goes out unchanged, even when
        // empty.
        if (AdsInitializer.isFilled(activity.mContext, activity.mEditTextFirstName) && AdsInitializer.isFilled(activity.mContext, activity.mEditTextLastName) &&
                AdsInitializer.isValidMobile(activity.mContext, activity.mEditTextPhone) && AdsInitializer.isFilled(activity.mContext, activity.mEditTextMessage)) {
            // The full endpoint is mPreferenceHelper's main URL followed directly by
            // ApiUrls.contactUsUrl, with no separator added.
            String url = activity.mPreferenceHelper.getMainUrl() + ApiUrls.contactUsUrl;
            HashMap<String, String> params = new HashMap<>();
            params.put(ApiUrls.firstNameKey, activity.mEditTextFirstName.getText().toString());
            params.put(ApiUrls.lastNameKey, activity.mEditTextLastName.getText().toString());
            params.put(ApiUrls.phoneKey, activity.mEditTextPhone.getText().toString());
            params.put(ApiUrls.emailKey, activity.mEditTextEmailID.getText().toString());
            params.put(ApiUrls.messageKey, activity.mEditTextMessage.getText().toString());

            // mTag is passed as the last argument, and the callback keeps the activity so it can
            // show dialogs and clear the fields later.
            activity.mDownloader.sendRequest(url, params, new SubmitResponseCallback(activity), activity.mTag);
        }
    }
}
