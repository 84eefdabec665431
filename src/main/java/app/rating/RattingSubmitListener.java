/*
 * Sends the rating when submit is clicked. It packs the device id, stored trainer id, star value
 * and note into form parameters and posts them to the main URL plus the rating path.
 * RattingResponseCallback handles the reply.
 */
package app.rating;

import garlarix.app.com.driverlicence.dialog.ratting.RattingDialog;

import android.provider.Settings;
import android.view.View;

import app.config.ApiUrls;

import java.util.HashMap;

public class RattingSubmitListener implements View.OnClickListener {

    public final RattingDialog dialog;

    @Override
    public void onClick(View v) {
        float value = dialog.ratingBar.getRating();

        HashMap params = new HashMap<>();
        String androidId = Settings.Secure.getString(dialog.getContentResolver(), Settings.Secure.ANDROID_ID);
        params.put(ApiUrls.deviceIdKey, androidId);
        params.put(ApiUrls.idKey, dialog.preferenceHelper.prefs.getString("trainerRatting", ""));
        // The float rating is sent as text, e.g. 3.5 stars gives "3.5".
        params.put(ApiUrls.rateKey, "" + value);
        params.put(ApiUrls.noteKey, dialog.noteInput.getText().toString());
        String url = dialog.preferenceHelper.getMainUrl() + ApiUrls.sendRattingUrl;
        dialog.requestHelper.sendRequest(url, params, new RattingResponseCallback(dialog), dialog.logTag);
    }

    public RattingSubmitListener(RattingDialog dialog) {
        this.dialog = dialog;
    }
}
