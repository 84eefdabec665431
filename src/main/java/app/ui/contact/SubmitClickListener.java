package app.ui.contact;

import garlarix.app.com.driverlicence.contact_us.ContactUsActivity;

import android.view.View;

import app.config.ApiUrls;
import app.location2.AdsInitializer;

import java.util.HashMap;

/**
 * Sends the contact form of the given activity to the server when its submit button is clicked.
 */
public class SubmitClickListener implements View.OnClickListener {
    public final ContactUsActivity activity;

    public SubmitClickListener(ContactUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The && chain stops at the first failing check, so only that field is reported. Email is
        // never validated but is still sent, possibly empty.
        if (AdsInitializer.validateField(activity.context, activity.firstNameEdit) && AdsInitializer.validateField(activity.context, activity.lastNameEdit) &&
                AdsInitializer.validatePhone(activity.context, activity.phoneEdit) && AdsInitializer.validateField(activity.context, activity.messageEdit)) {
            String url = activity.dataSender.getBaseUrl() + ApiUrls.contactUsUrl;
            HashMap<String, String> params = new HashMap<>();
            params.put(ApiUrls.firstNameKey, activity.firstNameEdit.getText().toString());
            params.put(ApiUrls.lastNameKey, activity.lastNameEdit.getText().toString());
            params.put(ApiUrls.phoneKey, activity.phoneEdit.getText().toString());
            params.put(ApiUrls.emailKey, activity.emailEdit.getText().toString());
            params.put(ApiUrls.messageKey, activity.messageEdit.getText().toString());

            // The reply is handled by SubmitResponseCallback; the activity's tag goes along with
            // the request.
            activity.helper.sendRequest(url, params, new SubmitResponseCallback(activity), activity.tag);
        }
    }
}
