/*
 * Shows the VideoLearnDialog's interstitial ad as soon as the ad reports that it has loaded.
 */
package app.video.listeners;

import garlarix.app.com.driverlicence.dialog.video.VideoLearnDialog;

import com.google.android.gms.ads.AdListener;

public class VideoPlayerLifecycle extends AdListener {

    public final VideoLearnDialog dialog;

    public VideoPlayerLifecycle(VideoLearnDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Overrides onAdLoaded(); it acts only when interstitialAd.isLoaded() returns true.
     */
    @Override
    public void onAdLoaded() {
        // The dialog's interstitialAd must already be assigned when this listener fires, since it
        // is dereferenced here.
        if (dialog.interstitialAd.isLoaded())
            dialog.interstitialAd.show();
    }
}
