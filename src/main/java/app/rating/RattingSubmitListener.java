package app.rating;

import garlarix.app.com.driverlicence.dialog.ratting.RattingDialog;

import android.provider.Settings;
import android.view.View;

import app.config.ApiUrls;

import java.util.HashMap;

/**
 * Posts the rating for the trainer stored under "trainerRatting". If that key is unset, an empty
 * trainer is sent.
 */
public class RattingSubmitListener implements View.OnClickListener {

    public final RattingDialog dialog;

    @Override
    public void onClick(View v) {
        float value = dialog.ratingBar.getRating();

        HashMap params = new HashMap<>();
        String androidId = Settings.Secure.getString(dialog.getContentResolver(), Settings.Secure.ANDROID_ID);
        params.put(ApiUrls.KEY_DEVICE_ID, androidId);
        params.put(ApiUrls.KEY_TRAINER, dialog.preferenceHelper.sharedPreferences.getString("trainerRatting", ""));
        // The float is sent as text, e.g. 3.5 gives "3.5" and 4 gives "4.0".
        params.put(ApiUrls.KEY_RATE, "" + value);
        params.put(ApiUrls.KEY_NOTES, dialog.notesEdit.getText().toString());
        String url = dialog.preferenceHelper.getBaseUrl() + ApiUrls.RATE_TRAINER;
        dialog.networkRequester.sendPostRequest(url, params, new RattingResponseCallback(dialog), dialog.progressDialog);
    }

    public RattingSubmitListener(RattingDialog dialog) {
        this.dialog = dialog;
    }
}
