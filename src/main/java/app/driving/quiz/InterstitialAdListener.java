package app.driving.quiz;

/**
 * Attached to the fragment's interstitial ad by NextButtonListener.
 */
public class InterstitialAdListener extends d.d.b.a.d.a_2
{

    /**
     * Repeats the readiness check and show call used by the Next button.
     */
    @Override
    public void f()
    {
        if (this.fragment.interstitialAd.a())
        {
            this.fragment.interstitialAd.f();
        }
    }

    public final QuestionFragment fragment;

    public InterstitialAdListener(QuestionFragment fragment)
    {
        this.fragment = fragment;
    }
}
