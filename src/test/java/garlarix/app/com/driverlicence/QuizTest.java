/*
 * Walks the quiz from HomeActivity's type panel into TaskActivity and its QuestionFragment, and
 * checks what the screens show against the question tables in ChoiceTableData. The static helpers
 * form the shared path. openQuiz builds TaskActivity from the intent Home started, and quiz and
 * openSection idle the main looper so the pending fragment transaction lands before the fragment
 * is read. answer always clicks a pick before pressing the answer button. Grading is observed
 * through each choice's background resource, the title's running count and the sound the
 * fragment's MediaPlayer started. The last test checks only the tables themselves, so a mismatched
 * set is reported directly rather than as a screen failure.
 */
package garlarix.app.com.driverlicence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;

import app.data.ChoiceTableData;
import app.driving.quiz.QuestionFragment;
import app.home.listeners.MenuItem2;
import app.ui.contact.ContactUsFragment;
import garlarix.app.com.driverlicence.dialog.ResultDialog;
import garlarix.app.com.driverlicence.home.HomeActivity;
import garlarix.app.com.driverlicence.task.TaskActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/** Home's quiz panel opens TaskActivity, whose sections ask their questions, grade them and end in ResultDialog. */
@RunWith(RobolectricTestRunner.class)
public class QuizTest
{
    /**
     * ShadowMediaPlayer fails to prepare a source it has no MediaInfo for, so each sound is
     * registered before any test plays it.
     */
    @Before
    public void registerSounds()
    {
        for (int sound : new int[]{R.raw.sccess_sound, R.raw.fail_sound, R.raw.clap_sound})
        {
            // Uses the android.resource form of the raw id, which a resource-created player is
            // expected to look up.
            DataSource source = DataSource.toDataSource("android.resource://garlarix.app.com.driverlicence/" + sound);
            // Registers a 500 ms length with no preparation delay, so the player reaches STARTED
            // at once.
            ShadowMediaPlayer.addMediaInfo(source, new ShadowMediaPlayer.MediaInfo(500, 0));
        }
    }

    /**
     * The type panel must be visible before a type is chosen. The next started intent then becomes
     * the TaskActivity under test.
     */
    static TaskActivity openQuiz(int typeButton)
    {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        home.findViewById(R.id.linearLayoutMakeQuez).performClick();
        assertEquals(View.VISIBLE, home.quizTypeDialog.getVisibility());
        home.findViewById(typeButton).performClick();
        return Robolectric.buildActivity(TaskActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    static QuestionFragment quiz(TaskActivity task)
    {
        // Idling first commits any queued transaction, so the returned fragment is the current one
        // and not the one it replaced.
        shadowOf(Looper.getMainLooper()).idle();
        return (QuestionFragment) task.getSupportFragmentManager().findFragmentById(R.id.fragment_place);
    }

    /**
     * Drawer rows start at 1 because row 0 is the header.
     */
    static QuestionFragment openSection(TaskActivity task, int row)
    {
        task.slideList.performItemClick(null, row, row);
        return quiz(task);
    }

    /**
     * The four views whose backgrounds grading recolours; picks returns the four radio buttons the
     * user actually selects.
     */
    static RadioButton[] shown(QuestionFragment q)
    {
        return new RadioButton[]{q.choice1Button, q.choice2Button, q.choice3Button, q.choice4Button};
    }

    static RadioButton[] picks(QuestionFragment q)
    {
        return new RadioButton[]{q.altChoice1Button, q.altChoice2Button, q.altChoice3Button, q.altChoice4Button};
    }

    /**
     * Pick first, then answer; pressing answer with no pick is covered separately and grades
     * nothing.
     */
    static void answer(QuestionFragment q, int choice)
    {
        picks(q)[choice].performClick();
        q.answerButton.performClick();
    }

    static int background(View view)
    {
        // Compares drawables by the resource id they were created from, because Drawable objects
        // differ per inflation.
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    static int sound(QuestionFragment q)
    {
        // Asserts the player actually started before returning the resource it played.
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(q.mediaPlayer).getState());
        return shadowOf(q.mediaPlayer).getSourceResId();
    }

    @Test
    public void simpleQuizRunsFromHomeToTheResultAndBack()
    {
        TaskActivity task = openQuiz(R.id.buttonSimple);
        ListView drawer = task.slideList;
        // Simple mode lists the header, five sections and contact us, for seven rows.
        assertEquals(1 + 6, drawer.getCount());
        assertEquals(task.getString(R.string.task2), ((MenuItem2) drawer.getItemAtPosition(1)).title);
        assertEquals(task.getString(R.string.task5), ((MenuItem2) drawer.getItemAtPosition(5)).title);
        assertEquals(task.getString(R.string.contact_us), ((MenuItem2) drawer.getItemAtPosition(6)).title);

        QuestionFragment q = quiz(task);
        int n = ChoiceTableData.priorityQuestions.length;
        int[] right = ChoiceTableData.priorityCorrectAnswers;
        assertEquals(ChoiceTableData.priorityQuestions[0], q.questionCaptionText.getText().toString());
        assertEquals(ChoiceTableData.priorityChoices[0][1], q.altChoice2Button.getText().toString());
        // The first question has a picture, so its image view is visible.
        assertEquals(View.VISIBLE, q.questionImage.getVisibility());

        answer(q, right[0]);
        // A right answer colours the chosen view green, raises the title count to 1 and plays the
        // success sound.
        assertEquals(R.drawable.bolder_orange_and_green_background, background(shown(q)[right[0]]));
        assertEquals(task.getString(R.string.user_correct_answer, "1"), task.titleView.getText().toString());
        assertEquals(R.raw.sccess_sound, sound(q));
        q.nextButton.performClick();

        assertEquals(ChoiceTableData.priorityQuestions[1], q.questionCaptionText.getText().toString());
        // Moving to the next question restores the white background on the previous right choice.
        assertEquals(R.drawable.bolder_orange_and_white_background, background(shown(q)[right[0]]));
        // (right + 1) % 2 is always 0 or 1 and never equals right: 1 gives 0, 0 gives 1, and 2
        // gives 1.
        int wrong = (right[1] + 1) % 2;
        answer(q, wrong);
        assertEquals(R.drawable.bolder_orange_and_red_background, background(shown(q)[wrong]));
        // A wrong pick turns red, and the right choice is still shown green.
        assertEquals(R.drawable.bolder_orange_and_green_background, background(shown(q)[right[1]]));
        // The count stays at 1 after the miss.
        assertEquals(task.getString(R.string.user_correct_answer, "1"), task.titleView.getText().toString());
        assertEquals(R.raw.fail_sound, sound(q));

        // Answers questions 2 to n-1 correctly; the click at i == n moves past the last question
        // and ends the quiz. The score is therefore n - 1, with only question 1 missed.
        for (int i = 2; i <= n; i++)
        {
            q.nextButton.performClick();
            if (i < n)
            {
                assertEquals(ChoiceTableData.priorityQuestions[i], q.questionCaptionText.getText().toString());
                answer(q, right[i]);
            }
        }
        Intent result = shadowOf(task).getNextStartedActivity();
        // Ending the quiz starts ResultDialog and finishes TaskActivity.
        assertTrue(task.isFinishing());
        ResultDialog dialog = Robolectric.buildActivity(ResultDialog.class, result).setup().get();
        assertEquals("" + (n - 1), dialog.yourMarkText.getText().toString());
        assertEquals("" + n, dialog.fromMarkText.getText().toString());
        // With 50 questions the score is 49, which is above the excellent threshold.
        assertTrue(dialog.degreeText.getText().toString().endsWith(task.getString(R.string.excelant)));
        assertEquals(R.raw.clap_sound, shadowOf(dialog.mediaPlayer).getSourceResId());

        dialog.exitButton.performClick();
        // Exit goes back to Home; the intent is consumed here so that follow below sees the
        // restart.
        assertEquals(HomeActivity.class.getName(), shadowOf(dialog).getNextStartedActivity().getComponent().getClassName());
        // Confirm starts a fresh TaskActivity, which the back-button checks then use.
        dialog.confirmButton.performClick();
        task = StubServerSupport.follow(dialog, TaskActivity.class).get();
        task.onBackPressed();
        assertEquals(View.VISIBLE, task.logoutDialog.getVisibility());
        task.logoutCancelButton.performClick();
        // Hiding the logout panel runs as delayed main-looper work, so the clock is advanced one
        // second before checking.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, task.logoutDialog.getVisibility());
        task.onBackPressed();
        assertEquals(View.VISIBLE, task.logoutDialog.getVisibility());
        task.logoutConfirmButton.performClick();
        assertEquals(HomeActivity.class.getName(), shadowOf(task).getNextStartedActivity().getComponent().getClassName());
        assertTrue(task.isFinishing());
    }

    @Test
    public void mediumModeDrawerOpensEverySectionAndTheDimensionsOne()
    {
        TaskActivity task = openQuiz(R.id.buttonMediam);
        assertEquals(ChoiceTableData.priorityQuestions[0], quiz(task).questionCaptionText.getText().toString());
        // Medium mode adds a sixth section, so the drawer holds the header, six sections and
        // contact us.
        assertEquals(1 + 7, task.slideList.getCount());
        assertEquals(task.getString(R.string.task6), ((MenuItem2) task.slideList.getItemAtPosition(6)).title);
        assertEquals(task.getString(R.string.contact_us), ((MenuItem2) task.slideList.getItemAtPosition(7)).title);
        // Ordered as the drawer lists them: row r shows prompts[r - 1] and rows[r - 1].
        String[][] prompts = {ChoiceTableData.priorityQuestions, ChoiceTableData.priority1Questions, ChoiceTableData.priority2Questions,
                ChoiceTableData.firstQuestions, ChoiceTableData.emergencyQuestions, ChoiceTableData.dimensionQuestions};
        String[][][] rows = {ChoiceTableData.priorityChoices, ChoiceTableData.priority1Choices, ChoiceTableData.priority2Choices,
                ChoiceTableData.firstChoices, ChoiceTableData.emergencyChoices, ChoiceTableData.dimensionChoices};
        for (int row = 1; row <= 6; row++)
        {
            QuestionFragment q = openSection(task, row);
            // assertSame shows the field is bound to a view in this fragment's own layout, not to
            // an earlier fragment's.
            assertSame(q.getView().findViewById(R.id.textViewQustionCaption), q.questionCaptionText);
            assertEquals(prompts[row - 1][0], q.questionCaptionText.getText().toString());
            assertEquals(rows[row - 1][0][0], q.altChoice1Button.getText().toString());
        }
        // Row 7 replaces the question fragment with ContactUsFragment.
        task.slideList.performItemClick(null, 7, 7);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(task.getSupportFragmentManager().findFragmentById(R.id.fragment_place) instanceof ContactUsFragment);
    }

    @Test
    public void answerNeedsAChoiceAndEmptyChoicesAndMissingPicturesAreHidden()
    {
        TaskActivity task = openQuiz(R.id.buttonSimple);
        // Row 4 in simple mode opens firstQuestions, as the first assertion confirms.
        QuestionFragment q = openSection(task, 4);
        assertEquals(ChoiceTableData.firstQuestions[0], q.questionCaptionText.getText().toString());

        // With nothing picked, answering only shows a toast. The answer button stays and next
        // stays hidden, the count stays 0, and no player is created.
        q.answerButton.performClick();
        assertEquals(task.getString(R.string.select_answer), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, q.answerButton.getVisibility());
        assertEquals(View.GONE, q.nextButton.getVisibility());
        assertEquals(task.getString(R.string.user_correct_answer, "0"), task.titleView.getText().toString());
        assertNull(q.mediaPlayer);

        // firstQuestions[4] is a yes/no question with no picture: its two empty choices and the picture are hidden.
        for (int i = 0; i < 4; i++)
        {
            // Four right answers and four next clicks move from index 0 to index 4.
            answer(q, ChoiceTableData.firstCorrectAnswers[i]);
            q.nextButton.performClick();
        }
        assertEquals(ChoiceTableData.firstQuestions[4], q.questionCaptionText.getText().toString());
        // An image id of 0 means the question has no picture, so its image view is gone.
        assertEquals(0, ChoiceTableData.firstImageIds[4]);
        assertEquals(View.GONE, q.questionImage.getVisibility());
        for (int c = 0; c < 4; c++)
        {
            // Each choice is hidden exactly when its text is "", and both the shown view and the
            // pick follow the same rule.
            int visible = ChoiceTableData.firstChoices[4][c].isEmpty() ? View.GONE : View.VISIBLE;
            assertEquals(visible, shown(q)[c].getVisibility());
            assertEquals(visible, picks(q)[c].getVisibility());
        }
        // The third choice is one of the empty ones, so it must be gone.
        assertEquals(View.GONE, q.choice3Button.getVisibility());
    }

    @Test
    public void soundButtonTurnsTheSoundOffAndOnAndRemembersIt()
    {
        TaskActivity task = openQuiz(R.id.buttonSimple);
        QuestionFragment q = quiz(task);
        q.soundButton.performClick();
        // Reading with default 1 and getting 0 proves the button wrote 0.
        assertEquals(0, q.prefs.getInt("sound", 1));
        answer(q, ChoiceTableData.priorityCorrectAnswers[0]);
        // With sound off, answering creates no player at all.
        assertNull(q.mediaPlayer);

        q = openSection(task, 2);
        // A new fragment reads the stored value, so the setting outlives the fragment it was
        // changed in.
        assertEquals(0, q.soundEnabled);
        answer(q, ChoiceTableData.priority1CorrectAnswers[0]);
        assertNull(q.mediaPlayer);
        q.soundButton.performClick();
        // A default of 0 here means reading 1 proves the second press wrote it.
        assertEquals(1, q.prefs.getInt("sound", 0));
        q.nextButton.performClick();
        answer(q, ChoiceTableData.priority1CorrectAnswers[1]);
        // Sound is back on, so the next right answer plays the success sound.
        assertEquals(R.raw.sccess_sound, sound(q));
    }

    @Test
    public void gradeFollowsTheThresholdsAndTheTopTwoClap()
    {
        TaskActivity task = openQuiz(R.id.buttonSimple);
        QuestionFragment q = quiz(task);
        int n = q.questionTexts.length;
        assertEquals(50, n);
        // Out of 50: more than 38 is excellent, more than 34 very good, more than 25 good.
        int[] scores = {39, 38, 35, 34, 26, 25};
        // Each pair of scores sits on the two sides of one threshold: 39/38, 35/34 and 26/25.
        int[] grades = {R.string.excelant, R.string.very_good, R.string.very_good, R.string.good, R.string.good, R.string.fail};
        for (int i = 0; i < scores.length; i++)
        {
            // Setting the last index and the score directly lets one next click end the quiz with
            // that score.
            q.questionIndex = n - 1;
            q.score = scores[i];
            q.nextButton.performClick();
            // degree and yourMark are static fields on ResultDialog, set before the dialog is
            // built.
            assertEquals(task.getString(grades[i]), ResultDialog.degree);
            assertEquals(scores[i], ResultDialog.yourMark);
            // Each loop consumes its own result intent, so the next round reads a fresh one.
            ResultDialog dialog = Robolectric.buildActivity(ResultDialog.class, shadowOf(task).getNextStartedActivity()).setup().get();
            boolean claps = grades[i] == R.string.excelant || grades[i] == R.string.very_good;
            // Only excellent and very good create a player for the clap.
            assertEquals(claps, dialog.mediaPlayer != null);
            // The fail image is visible only for a failing grade.
            assertEquals(grades[i] == R.string.fail, dialog.oopsFailImage.getVisibility() == View.VISIBLE);
        }
    }

    @Test
    public void everySetPairsEachPromptWithFourChoicesAnAnswerAndAPicture()
    {
        String[][] prompts = {ChoiceTableData.firstQuestions, ChoiceTableData.priorityQuestions, ChoiceTableData.priority1Questions,
                ChoiceTableData.priority2Questions, ChoiceTableData.emergencyQuestions, ChoiceTableData.dimensionQuestions};
        String[][][] rows = {ChoiceTableData.firstChoices, ChoiceTableData.priorityChoices, ChoiceTableData.priority1Choices,
                ChoiceTableData.priority2Choices, ChoiceTableData.emergencyChoices, ChoiceTableData.dimensionChoices};
        int[][] answers = {ChoiceTableData.firstCorrectAnswers, ChoiceTableData.priorityCorrectAnswers, ChoiceTableData.priority1CorrectAnswers,
                ChoiceTableData.priority2CorrectAnswers, ChoiceTableData.emergencyCorrectAnswers, ChoiceTableData.dimensionCorrectAnswers};
        int[][] pictures = {ChoiceTableData.firstImageIds, ChoiceTableData.priorityImageIds, ChoiceTableData.priority1ImageIds,
                ChoiceTableData.priority2ImageIds, ChoiceTableData.emergencyImageIds, ChoiceTableData.dimensionImageIds};
        // Sets run in the same order in all four arrays, so index set names one question set
        // throughout.
        for (int set = 0; set < prompts.length; set++)
        {
            int n = prompts[set].length;
            // Every prompt needs one choice row and one answer index, or a question would read
            // past a shorter table.
            assertEquals("set " + set, n, rows[set].length);
            assertEquals("set " + set, n, answers[set].length);
            // The first set has one picture more (q31) than questions; the count comes from the prompts.
            assertTrue("set " + set, pictures[set].length >= n && pictures[set].length <= n + (set == 0 ? 1 : 0));
            for (int i = 0; i < n; i++)
            {
                // A blank prompt would show an empty question caption.
                assertFalse("set " + set + " prompt " + i, prompts[set][i].trim().isEmpty());
                // Exactly four choices per row, one for each choice view.
                assertEquals("set " + set + " row " + i, 4, rows[set][i].length);
                // The answer index must point at a non-empty choice; an index outside 0..3 throws
                // here and fails the test as well.
                assertNotEquals("set " + set + " answer " + i, "", rows[set][i][answers[set][i]]);
            }
        }
    }
}
