/*
 * Runs one quiz section: it picks a section's parallel question, choice, answer and image arrays
 * by the static sectionKey, shows one question at a time, and exposes its views and progress as
 * public fields for the listener classes. AnswerButtonListener grades the current question,
 * NextButtonListener advances questionIndex and calls showQuestion again, and SoundToggleListener
 * flips soundEnabled, which playSound reads. Text sizes come from stored font settings in the
 * DriverShared preferences. sectionKey must be set before onActivityCreated runs, since that is
 * when the arrays are chosen.
 */
package app.driving.quiz;

import garlarix.app.com.driverlicence.R;
import app.data.ChoiceTableData;
import app.location2.AdsInitializer;
import androidx.fragment.app.Fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.github.clans.fab.FloatingActionButton;
import com.google.android.gms.ads.AdView;
import com.makeramen.roundedimageview.RoundedImageView;

public class QuestionFragment extends Fragment {

    public FloatingActionButton soundButton;
    public Button answerButton;
    public Button nextButton;
    public TextView titleText;
    public TextView questionNumberText;
    public TextView questionCaptionText;

    /**
     * Two parallel sets of four choice buttons get the same texts: AnswerButtonListener reads the
     * selection from the alt set and colors the plain set to show the result.
     */
    public RadioButton choice1Button;
    public RadioButton choice2Button;
    public RadioButton choice3Button;
    public RadioButton choice4Button;
    public RadioButton altChoice1Button;
    public RadioButton altChoice2Button;
    public RadioButton altChoice3Button;
    public RadioButton altChoice4Button;
    /**
     * These two fifth buttons are checked in showQuestion so that none of the four numbered
     * choices in each set starts out selected.
     */
    public RadioButton altExtraChoiceButton;
    public RadioButton extraChoiceButton;

    public RadioGroup choiceGroup;
    public RoundedImageView questionImage;
    public AdView adView;
    /**
     * Recreated by NextButtonListener each time it requests an ad; InterstitialAdListener reads it
     * back through this field.
     */
    public com.google.android.gms.ads.InterstitialAd interstitialAd;

    /**
     * prefsEditor is kept so SoundToggleListener can save the sound setting.
     */
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    /**
     * Number of correct answers so far, raised only by AnswerButtonListener.
     */
    public int score = 0;
    /**
     * 0-based index into the question arrays for the shown question; NextButtonListener raises it
     * and, after the last question, it equals the question count.
     */
    public int questionIndex = 0;
    public Toast toast;
    /**
     * Static, so it keeps its value across fragment instances; it is compared ignoring case
     * against section names here and in NextButtonListener.
     */
    public static String sectionKey = "";
    /**
     * Parallel arrays indexed by questionIndex: each row of choiceTexts needs at least four
     * entries, an empty string hides that choice, an image id of 0 hides the image, and
     * correctAnswers holds the 0-based right choice.
     */
    public String[] questionTexts;
    public String[][] choiceTexts;
    public int[] imageResIds;
    public int[] correctAnswers;

    /**
     * 1 means sound on; any other value counts as off for playSound and for the icon choice.
     */
    public int soundEnabled;
    public MediaPlayer mediaPlayer;

    /**
     * Plays one raw sound resource only while soundEnabled is 1. The previous player is released
     * first so only one is held at a time, and a failure in release is printed and ignored.
     * MediaPlayer.create returns null when it cannot prepare the resource, in which case nothing
     * plays.
     */
    public final void playSound(int soundResId)
    {
        if (soundEnabled == 1)
        {
            if (mediaPlayer != null)
            {
                try
                {
                    mediaPlayer.release();
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
            mediaPlayer = MediaPlayer.create(getContext(), soundResId);
            if (mediaPlayer != null)
                mediaPlayer.start();
        }
    }

    /**
     * Releases any player still held so the sound resource is freed with the fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mediaPlayer != null)
            mediaPlayer.release();
    }

    /**
     * Wires up the screen once the activity exists: views are looked up through getActivity()
     * rather than the fragment's own view, so they must be in the activity's hierarchy by now. It
     * then loads the banner ad, reads the sound flag, chooses the section arrays, shows the
     * current question, attaches the listeners and applies text sizes.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        setHasOptionsMenu(true);
        AdsInitializer.initialize(getContext(), getResources().getString(R.string.bannar_id));

        titleText = (TextView) getActivity().findViewById(R.id.actionBarTitelTextView);
        questionNumberText = getActivity().findViewById(R.id.textViewQustionNumber);
        questionCaptionText = getActivity().findViewById(R.id.textViewQustionCaption);

        choice1Button = getActivity().findViewById(R.id.radioFirstChoose);
        choice2Button = getActivity().findViewById(R.id.radioSecoundChoose);
        choice3Button = getActivity().findViewById(R.id.radioTheredChoose);
        choice4Button = getActivity().findViewById(R.id.radioForthChoose);
        altChoice1Button = getActivity().findViewById(R.id.radioFirstChoose2);
        altChoice2Button = getActivity().findViewById(R.id.radioSecoundChoose2);
        altChoice3Button = getActivity().findViewById(R.id.radioTheredChoose2);
        altChoice4Button = getActivity().findViewById(R.id.radioForthChoose2);
        altExtraChoiceButton = getActivity().findViewById(R.id.radioFiveChoose2);
        extraChoiceButton = getActivity().findViewById(R.id.radioFiveChoose);

        choiceGroup = getActivity().findViewById(R.id.radioGroupChoose);
        questionImage = getActivity().findViewById(R.id.imageViewqustion);
        nextButton = getActivity().findViewById(R.id.buttonNext);
        answerButton = getActivity().findViewById(R.id.buttonAnswer);
        soundButton = getActivity().findViewById(R.id.floatingButtonSound);
        // A blank toast kept so NextButtonListener can cancel it when moving on.
        toast = new Toast(getContext());
        // Keys read from this file are "sound", "FontType", "textSize",
        // "textHeader" and "textRadio".
        prefs = getContext().getSharedPreferences("DriverShared", Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();
        adView = getActivity().findViewById(R.id.adView);
        com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
        adView.loadAd(adRequest);
        // Sound defaults to on (1) when the key has never been saved.
        soundEnabled = prefs.getInt("sound", 1);
        if (soundEnabled == 1) {
            soundButton.setImageResource(android.R.drawable.ic_lock_silent_mode_off);
        } else {
            soundButton.setImageResource(android.R.drawable.ic_lock_silent_mode);
        }
        // Each branch assigns all four arrays together so they stay parallel.
        if (sectionKey.equalsIgnoreCase("firstSection")) {
            questionTexts = ChoiceTableData.firstQuestions;
            choiceTexts = ChoiceTableData.firstChoices;
            correctAnswers = ChoiceTableData.firstCorrectAnswers;
            imageResIds = ChoiceTableData.firstImageIds;
        } else if (sectionKey.equalsIgnoreCase("TraficPriority")) {
            questionTexts = ChoiceTableData.priorityQuestions;
            choiceTexts = ChoiceTableData.priorityChoices;
            correctAnswers = ChoiceTableData.priorityCorrectAnswers;
            imageResIds = ChoiceTableData.priorityImageIds;
        } else if (sectionKey.equalsIgnoreCase("TraficPriority1")) {
            questionTexts = ChoiceTableData.priority1Questions;
            choiceTexts = ChoiceTableData.priority1Choices;
            correctAnswers = ChoiceTableData.priority1CorrectAnswers;
            imageResIds = ChoiceTableData.priority1ImageIds;
        } else if (sectionKey.equalsIgnoreCase("TraficPriority2")) {
            questionTexts = ChoiceTableData.priority2Questions;
            choiceTexts = ChoiceTableData.priority2Choices;
            correctAnswers = ChoiceTableData.priority2CorrectAnswers;
            imageResIds = ChoiceTableData.priority2ImageIds;
        } else if (sectionKey.equalsIgnoreCase("emargency")) {
            questionTexts = ChoiceTableData.emergencyQuestions;
            choiceTexts = ChoiceTableData.emergencyChoices;
            correctAnswers = ChoiceTableData.emergencyCorrectAnswers;
            imageResIds = ChoiceTableData.emergencyImageIds;
        } else if (sectionKey.equalsIgnoreCase("dimentionAndWaight")) {
            questionTexts = ChoiceTableData.dimensionQuestions;
            choiceTexts = ChoiceTableData.dimensionChoices;
            correctAnswers = ChoiceTableData.dimensionCorrectAnswers;
            imageResIds = ChoiceTableData.dimensionImageIds;
        } else {
            questionTexts = ChoiceTableData.firstQuestions;
            choiceTexts = ChoiceTableData.firstChoices;
            correctAnswers = ChoiceTableData.firstCorrectAnswers;
            imageResIds = ChoiceTableData.firstImageIds;
        }

        int[] answerStates = new int[correctAnswers.length];
        titleText.setText(String.format(getResources().getString(R.string.user_correct_answer), "" + score));
        // showQuestion needs the arrays chosen above, so it must come after the section selection.
        showQuestion(questionIndex);
        nextButton.setOnClickListener(new NextButtonListener(this));
        answerButton.setOnClickListener(new AnswerButtonListener(this));

        // Missing keys give an empty font name and size 0, which fall to the default cases below.
        String font = prefs.getString("FontType", "");
        int fontSize = prefs.getInt("textSize", 0);
        float headerSize = prefs.getInt("textHeader", getResources().getDimensionPixelSize(R.dimen._16sdp));
        float choiceSize = prefs.getInt("textRadio", getResources().getDimensionPixelSize(R.dimen._14sdp));

        // The listed fonts need larger text sizes
        float choiceTextSize;
        int choicePixelSize;
        float headerTextSize;
        // Every case sets both header and choice sizes, with the choice size two sdp steps below
        // the header. fontSize 11, 12 and 13 raise both by two steps each from the default, and
        // the three listed fonts add five steps on top. Example: a listed font with size 12 uses
        // 25sdp and 23sdp.
        if (font.equalsIgnoreCase("Ghrnata") || font.equalsIgnoreCase("Qurtopa") || font.equalsIgnoreCase("Rasheq")) {
            switch(fontSize) {
            case 11:
                // Pixel sizes are divided by display density to get dp values, because
                // setTextSize(float) takes scaled pixels; with a density of 2, 40 px gives 20.
                headerTextSize = (float)getResources().getDimensionPixelSize(R.dimen._23sdp) / getResources().getDisplayMetrics().density;
                choicePixelSize = getResources().getDimensionPixelSize(R.dimen._21sdp);
                choiceTextSize = (float)choicePixelSize / getResources().getDisplayMetrics().density;
                break;
            case 12:
                headerTextSize = (float)getResources().getDimensionPixelSize(R.dimen._25sdp) / getResources().getDisplayMetrics().density;
                choicePixelSize = getResources().getDimensionPixelSize(R.dimen._23sdp);
                choiceTextSize = (float)choicePixelSize / getResources().getDisplayMetrics().density;
                break;
            case 13:
                headerTextSize = (float)getResources().getDimensionPixelSize(R.dimen._27sdp) / getResources().getDisplayMetrics().density;
                choicePixelSize = getResources().getDimensionPixelSize(R.dimen._25sdp);
                choiceTextSize = (float)choicePixelSize / getResources().getDisplayMetrics().density;
                break;
            default:
                headerTextSize = (float)getResources().getDimensionPixelSize(R.dimen._21sdp) / getResources().getDisplayMetrics().density;
                choicePixelSize = getResources().getDimensionPixelSize(R.dimen._19sdp);
                choiceTextSize = (float)choicePixelSize / getResources().getDisplayMetrics().density;
            }
        } else {
            switch(fontSize) {
            case 11:
                headerTextSize = (float)getResources().getDimensionPixelSize(R.dimen._18sdp) / getResources().getDisplayMetrics().density;
                choicePixelSize = getResources().getDimensionPixelSize(R.dimen._16sdp);
                choiceTextSize = (float)choicePixelSize / getResources().getDisplayMetrics().density;
                break;
            case 12:
                headerTextSize = (float)getResources().getDimensionPixelSize(R.dimen._20sdp) / getResources().getDisplayMetrics().density;
                choicePixelSize = getResources().getDimensionPixelSize(R.dimen._18sdp);
                choiceTextSize = (float)choicePixelSize / getResources().getDisplayMetrics().density;
                break;
            case 13:
                headerTextSize = (float)getResources().getDimensionPixelSize(R.dimen._22sdp) / getResources().getDisplayMetrics().density;
                choicePixelSize = getResources().getDimensionPixelSize(R.dimen._20sdp);
                choiceTextSize = (float)choicePixelSize / getResources().getDisplayMetrics().density;
                break;
            default:
                headerTextSize = (float)getResources().getDimensionPixelSize(R.dimen._16sdp) / getResources().getDisplayMetrics().density;
                choicePixelSize = getResources().getDimensionPixelSize(R.dimen._14sdp);
                choiceTextSize = (float)choicePixelSize / getResources().getDisplayMetrics().density;
            }
        }

        headerSize = headerTextSize;
        choiceSize = choiceTextSize;
        // Header size goes to the title, question texts and both action buttons; choice size goes
        // to all eight choice buttons.
        titleText.setTextSize(headerSize);
        questionNumberText.setTextSize(headerSize);
        questionCaptionText.setTextSize(headerSize);
        answerButton.setTextSize(headerSize);
        nextButton.setTextSize(headerSize);

        choice1Button.setTextSize(choiceSize);
        choice2Button.setTextSize(choiceSize);
        choice3Button.setTextSize(choiceSize);
        choice4Button.setTextSize(choiceSize);
        altChoice1Button.setTextSize(choiceSize);
        altChoice2Button.setTextSize(choiceSize);
        altChoice3Button.setTextSize(choiceSize);
        altChoice4Button.setTextSize(choiceSize);
        soundButton.setOnClickListener(new SoundToggleListener(this));
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_task1, viewGroup, false);
    }

    /**
     * Displays the question, answer choices, image, and animations for a specific question
     */
    public void showQuestion(int questionIdx) {

        // Everything runs inside one try; any exception, such as an index past the end of the
        // arrays, is caught and dropped, leaving the screen as far as it got.
        try {
        // Backgrounds are reset to white to clear the green and red marks left by
        // AnswerButtonListener for the previous question.
        choice1Button.setBackgroundResource(R.drawable.bolder_orange_and_white_background);
        choice2Button.setBackgroundResource(R.drawable.bolder_orange_and_white_background);
        choice3Button.setBackgroundResource(R.drawable.bolder_orange_and_white_background);
        choice4Button.setBackgroundResource(R.drawable.bolder_orange_and_white_background);
        choice1Button.setChecked(false);
        choice2Button.setChecked(false);
        choice3Button.setChecked(false);
        choice4Button.setChecked(false);

        // Checking the fifth buttons, together with unchecking the four in each set, leaves
        // AnswerButtonListener seeing no selection until the user picks one.
        altExtraChoiceButton.setChecked(true);
        extraChoiceButton.setChecked(true);

        altChoice1Button.setChecked(false);
        altChoice2Button.setChecked(false);
        altChoice3Button.setChecked(false);
        altChoice4Button.setChecked(false);
        // The displayed number is 1-based: index 0 shows as 1.
        questionNumberText.setText(String.format(getResources().getString(R.string.number), "" + (questionIdx + 1)));
        questionCaptionText.setText(this.questionTexts[questionIdx]);

        Animation leftInAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.textview_animation_from_left);
        leftInAnimation.setStartOffset(500L);
        Animation rightInAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.textview_animation_from_right);
        leftInAnimation.setStartOffset(500L);

        questionCaptionText.startAnimation(rightInAnimation);
        questionNumberText.startAnimation(rightInAnimation);

        choice1Button.startAnimation(leftInAnimation);
        choice2Button.startAnimation(leftInAnimation);
        choice3Button.startAnimation(leftInAnimation);
        choice4Button.startAnimation(leftInAnimation);
        altChoice1Button.startAnimation(leftInAnimation);
        altChoice2Button.startAnimation(leftInAnimation);
        altChoice3Button.startAnimation(leftInAnimation);
        altChoice4Button.startAnimation(leftInAnimation);

        // An empty choice text hides that choice in both sets; a hidden button keeps its previous
        // text, which is not shown.
        if (!choiceTexts[questionIdx][0].equalsIgnoreCase("")) {
            choice1Button.setText(choiceTexts[questionIdx][0]);
            altChoice1Button.setText(choiceTexts[questionIdx][0]);

            choice1Button.setVisibility(View.VISIBLE);
            altChoice1Button.setVisibility(View.VISIBLE);
        } else {
            choice1Button.setVisibility(View.GONE);
            altChoice1Button.setVisibility(View.GONE);
        }

        if (!choiceTexts[questionIdx][1].equalsIgnoreCase("")) {
            choice2Button.setText(choiceTexts[questionIdx][1]);
            altChoice2Button.setText(choiceTexts[questionIdx][1]);
            choice2Button.setVisibility(View.VISIBLE);
            altChoice2Button.setVisibility(View.VISIBLE);
        } else {
            choice2Button.setVisibility(View.GONE);
            altChoice2Button.setVisibility(View.GONE);
        }

        if (!choiceTexts[questionIdx][2].equalsIgnoreCase("")) {
            choice3Button.setText(choiceTexts[questionIdx][2]);
            altChoice3Button.setText(choiceTexts[questionIdx][2]);
            choice3Button.setVisibility(View.VISIBLE);
            altChoice3Button.setVisibility(View.VISIBLE);
        } else {
            choice3Button.setVisibility(View.GONE);
            altChoice3Button.setVisibility(View.GONE);
        }

        if (!choiceTexts[questionIdx][3].equalsIgnoreCase("")) {
            choice4Button.setText(choiceTexts[questionIdx][3]);
            altChoice4Button.setText(choiceTexts[questionIdx][3]);
            choice4Button.setVisibility(View.VISIBLE);
            altChoice4Button.setVisibility(View.VISIBLE);
        } else {
            choice4Button.setVisibility(View.GONE);
            altChoice4Button.setVisibility(View.GONE);
        }

        // An image id of 0 means the question has no picture.
        if (imageResIds[questionIdx] != 0) {
            questionImage.setImageResource(imageResIds[questionIdx]);
            questionImage.setVisibility(View.VISIBLE);
        } else {
            questionImage.setVisibility(View.GONE);
        }
        } catch (Exception e) {

        }
    }
}
