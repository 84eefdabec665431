/*
 * Ad listener that shows the fragment's current interstitial ad once loading finishes, after
 * confirming with isLoaded that it is ready.
 */
package app.driving.quiz;

public class InterstitialAdListener extends com.google.android.gms.ads.AdListener
{

    @Override
    public void onAdLoaded()
    {
        if (this.fragment.interstitialAd.isLoaded())
        {
            this.fragment.interstitialAd.show();
        }
    }

    public final QuestionFragment fragment;

    public InterstitialAdListener(QuestionFragment fragment)
    {
        this.fragment = fragment;
    }
}
