/*
 * Handles the server reply to a rating submit. On success it clears the rated flag, blanks the
 * stored trainer id and name, loads an interstitial ad and closes the dialog. On error nothing
 * changes and the dialog stays open.
 */
package app.rating;

import garlarix.app.com.driverlicence.dialog.ratting.RattingDialog;

import app.config.NetworkRequester;

public class RattingResponseCallback implements NetworkRequester.ResponseCallback {

    public final RattingDialog dialog;

    @Override
    public void onError(String message) {

    }


    @Override
    public void onSuccess(String response) {
        // Any exception skips the remaining steps, so loadInterstitialAd and finish would not run.
        try {
            dialog.preferenceHelper.setRated(false);
            // With trainerRatting blanked, a later submit would send an empty id.
            dialog.preferenceHelper.editor.putString("trainerRatting", "");
            dialog.preferenceHelper.editor.commit();
            dialog.preferenceHelper.editor.putString("trainerRattingName", "");
            dialog.preferenceHelper.editor.commit();

            dialog.loadInterstitialAd();

            dialog.finish();
        } catch (Exception e) {
        }
    }


    public RattingResponseCallback(RattingDialog dialog) {
        this.dialog = dialog;
    }
}
