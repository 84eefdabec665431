package app.video.listeners;

import garlarix.app.com.driverlicence.dialog.video.VideoLearnDialog;

import d.d.b.a.d.a_2;

public class VideoPlayerLifecycle extends a_2 {

    public final VideoLearnDialog dialog;

    public VideoPlayerLifecycle(VideoLearnDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Overrides f() of the base class; it acts only when interstitialAd.a() returns true.
     */
    @Override
    public void f() {
        if (dialog.interstitialAd.a())
            dialog.interstitialAd.f();
    }
}
