/*
 * Shows the document screen's interstitial as soon as the ad SDK reports that it has finished
 * loading.
 */
package app.video.listeners2;

import garlarix.app.com.driverlicence.dialog.video.view.ViewDocumentActivity;

import com.google.android.gms.ads.AdListener;

public class InterstitialAdListener extends AdListener {
    public final ViewDocumentActivity activity;

    public InterstitialAdListener(ViewDocumentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        // Reads activity.interstitialAd at callback time, so it acts on whichever ad
        // DocumentWebViewClient stored last.
        if (activity.interstitialAd.isLoaded()) {
            activity.interstitialAd.show();
        }
    }
}
