/*
 * Moves a QuestionFragment to its next question, or ends the run. After the last question it
 * grades the score, passes the results to ResultDialog through static fields, starts that screen
 * and finishes the hosting activity; otherwise it restores the answer button and shows the next
 * question. In two sections it also requests a full-screen interstitial ad at multiples of ten.
 */
package app.driving.quiz;

import garlarix.app.com.driverlicence.R;
import garlarix.app.com.driverlicence.dialog.ResultDialog;

import android.content.Intent;
import android.view.View;

public class NextButtonListener implements View.OnClickListener
{
    public final QuestionFragment fragment;

    public NextButtonListener(QuestionFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view)
    {
        fragment.toast.cancel();
        // questionIndex is incremented first, so after the last question it equals the question
        // count; with 20 questions, leaving index 19 makes it 20 and ends the run.
        if (++fragment.questionIndex == fragment.questionTexts.length)
        {
            String result;
            // Grades use integer division on the question count n: excellent needs more than n -
            // n/4 correct, very good more than n - n/3, good more than n - n/2. For n = 20 the
            // cut-offs are above 15, above 14 and above 10.
            if (fragment.score > fragment.questionIndex - fragment.questionIndex / 4)
            {
                result = fragment.getResources().getString(R.string.excelant);
            }
            else if (fragment.score > fragment.questionIndex - fragment.questionIndex / 3)
            {
                result = fragment.getResources().getString(R.string.very_good);
            }
            else if (fragment.score > fragment.questionIndex - fragment.questionIndex / 2)
            {
                result = fragment.getResources().getString(R.string.good);
            }
            else
            {
                result = fragment.getResources().getString(R.string.fail);
            }
            String score = String.format(fragment.getResources().getString(R.string.your_score), fragment.score + "/" + fragment.questionTexts.length);
            String message = fragment.getResources().getString(R.string.you_need_to_again);
            Intent intent = new Intent(fragment.getContext(), ResultDialog.class);
            // ResultDialog reads these static fields, so they are set before startActivity(intent).
            ResultDialog.degree = result;
            ResultDialog.yourMark = fragment.score;
            ResultDialog.maxMark = fragment.questionTexts.length;
            fragment.startActivity(intent);
            fragment.getActivity().finish();
        }
        else
        {
            fragment.answerButton.setVisibility(View.VISIBLE);
            fragment.nextButton.setVisibility(View.GONE);
            fragment.showQuestion(fragment.questionIndex);
        }
        // Every tenth question of these two sections loads an interstitial ad
        if (fragment.questionIndex % 10 == 0 && (QuestionFragment.sectionKey.equalsIgnoreCase("emargency") || QuestionFragment.sectionKey.equalsIgnoreCase("TraficPriority1")))
        {
            // The check runs after both branches, so it also fires when a run ends on a multiple
            // of ten. A new ad object is made each time; InterstitialAdListener shows it when
            // loading completes, and the direct isLoaded check covers an ad that is already
            // loaded.
            fragment.interstitialAd = new com.google.android.gms.ads.InterstitialAd(fragment.getContext());
            fragment.interstitialAd.setAdUnitId(fragment.getResources().getString(R.string.interstitial_full_screen));
            fragment.interstitialAd.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
            fragment.interstitialAd.setAdListener(new InterstitialAdListener(fragment));
            if (fragment.interstitialAd.isLoaded())
            {
                fragment.interstitialAd.show();
            }
        }
    }
}
