/*
 * Handles the answer button of QuestionFragment: it reads which of the four alternate radio
 * buttons is checked, grades it against the fragment's correctAnswers entry for the current
 * questionIndex, and marks the result on screen. It writes straight into the fragment's public
 * fields, so it shares state with NextButtonListener, which later advances questionIndex and
 * restores the buttons. The fragment must have run onActivityCreated first, since every view and
 * array touched here is set there.
 */
package app.driving.quiz;

import garlarix.app.com.driverlicence.R;

import android.view.View;
import android.widget.Toast;

public class AnswerButtonListener implements View.OnClickListener
{
    public final QuestionFragment fragment;

    public AnswerButtonListener(QuestionFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view)
    {
        QuestionFragment f = fragment;
        boolean hasSelection = false;
        int selectedIndex = 0;
        // Buttons are tested in order and the first checked one wins, giving a 0-based index that
        // matches the values stored in correctAnswers.
        if (f.altChoice1Button.isChecked())
        {
            selectedIndex = 0;
            hasSelection = true;
        }
        else if (f.altChoice2Button.isChecked())
        {
            selectedIndex = 1;
            hasSelection = true;
        }
        else if (f.altChoice3Button.isChecked())
        {
            selectedIndex = 2;
            hasSelection = true;
        }
        else if (f.altChoice4Button.isChecked())
        {
            selectedIndex = 3;
            hasSelection = true;
        }
        else
        {
            // With nothing picked, only a long toast appears; the question stays open and the
            // answer button stays visible.
            Toast.makeText(f.getContext(), f.getResources().getString(R.string.select_answer), Toast.LENGTH_LONG).show();
            hasSelection = false;
        }
        if (hasSelection)
        {
            // Hiding the answer button and showing next keeps the same question from being graded
            // twice.
            f.answerButton.setVisibility(View.GONE);
            f.nextButton.setVisibility(View.VISIBLE);
            int correctIndex = f.correctAnswers[f.questionIndex];
            // Each choice is set to white except the correct one, which turns green; a wrong pick
            // is then painted red over its white. Example: correct 2, picked 0 gives choice3 green
            // and choice1 red.
            if (correctIndex == 0)
                f.choice1Button.setBackgroundResource(R.drawable.bolder_orange_and_green_background);
            else
                f.choice1Button.setBackgroundResource(R.drawable.bolder_orange_and_white_background);
            if (correctIndex == 1)
                f.choice2Button.setBackgroundResource(R.drawable.bolder_orange_and_green_background);
            else
                f.choice2Button.setBackgroundResource(R.drawable.bolder_orange_and_white_background);
            if (correctIndex == 2)
                f.choice3Button.setBackgroundResource(R.drawable.bolder_orange_and_green_background);
            else
                f.choice3Button.setBackgroundResource(R.drawable.bolder_orange_and_white_background);
            if (correctIndex == 3)
                f.choice4Button.setBackgroundResource(R.drawable.bolder_orange_and_green_background);
            else
                f.choice4Button.setBackgroundResource(R.drawable.bolder_orange_and_white_background);

            int soundResId;
            if (correctIndex == selectedIndex)
            {
                // The score counts correct answers and is shown in the title through the
                // user_correct_answer format string.
                f.score++;
                f.titleText.setText(String.format(f.getResources().getString(R.string.user_correct_answer), "" + f.score));
                soundResId = R.raw.sccess_sound;
            }
            else
            {
                if (selectedIndex == 0)
                    f.choice1Button.setBackgroundResource(R.drawable.bolder_orange_and_red_background);
                if (selectedIndex == 1)
                    f.choice2Button.setBackgroundResource(R.drawable.bolder_orange_and_red_background);
                if (selectedIndex == 2)
                    f.choice3Button.setBackgroundResource(R.drawable.bolder_orange_and_red_background);
                if (selectedIndex == 3)
                    f.choice4Button.setBackgroundResource(R.drawable.bolder_orange_and_red_background);
                soundResId = R.raw.fail_sound;
            }
            // playSound plays nothing unless the fragment's soundEnabled is 1.
            f.playSound(soundResId);
        }
    }
}
