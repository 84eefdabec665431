/*
 * Main menu screen. It wires the learning, quiz, trainer, contact, settings and quiz-panel
 * controls to their click listeners, plays the entry animations and shimmer, loads a banner ad and
 * sizes the menu text from stored preferences. The quiz-type panel (quizTypeDialog around
 * quizTypeFrame) is closed by hideQuizTypeDialog, which every back press calls before the
 * double-press exit check. Two static fields carry requests into onResume: recreateFlag restarts
 * the screen and pendingUrl opens Browser at that address, and each is cleared once handled.
 */
package garlarix.app.com.driverlicence.home;

import app.home.listeners.ButtonAnimationClickListener;
import app.home.listeners.ContactUsClickListener;
import app.home.listeners.EnterCodeClickListener;
import app.home.listeners.HomeActionClickListener;
import app.home.listeners.LearnClickListener;
import app.home.listeners.MidTaskClickListener;
import app.home.listeners.SettingsClickListener;
import app.home.listeners.SimpleTaskClickListener;
import app.home.listeners.TrainnersClickListener;

import garlarix.app.com.driverlicence.R;
import garlarix.app.com.driverlicence.brows.Browser;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.github.clans.fab.FloatingActionButton;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.romainpiel.shimmer.Shimmer;
import com.romainpiel.shimmer.ShimmerTextView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class HomeActivity extends AppCompatActivity {

    public SharedPreferences sharedPreferences;
    public TextView enterCodeText;
    public LinearLayout learningLayout;
    public LinearLayout makeQuizLayout;
    public LinearLayout trainerLayout;
    public RoundedImageView learningImage;
    public RoundedImageView quizImage;
    public RoundedImageView trainerImage;
    public FloatingActionButton contactButton;
    public FloatingActionButton settingButton;
    public ShimmerTextView learningText;
    public ShimmerTextView makeQuizText;
    public ShimmerTextView trainerText;
    public Button mediumButton;
    public Button simpleButton;
    public ImageView headerImage;
    public TextView headerText;
    public LinearLayout quizTypeDialog;
    public FrameLayout quizTypeFrame;
    public Shimmer shimmerAnimator;

    /**
     * Static so it can be set while this activity is not in front; a non-empty value is consumed
     * by the next onResume.
     */
    public static String pendingUrl = "";
    /**
     * When true, the next onResume replaces this instance with a fresh HomeActivity.
     */
    public static boolean recreateFlag = false;

    // ads
    public AdView adView;

    @Override
    public void attachBaseContext(Context base) {
        // Routes this activity's layout inflation through ViewPump.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(base));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        getWindow().getAttributes().windowAnimations = R.style.windows_animation;
        // initialize variables
        enterCodeText = (TextView) findViewById(R.id.textViewEnterCode);
        learningLayout = (LinearLayout) findViewById(R.id.linearLayoutLaerning);
        makeQuizLayout = (LinearLayout) findViewById(R.id.linearLayoutMakeQuez);
        trainerLayout = (LinearLayout) findViewById(R.id.linearLayoutTrainer);
        learningImage = (RoundedImageView) findViewById(R.id.imageViewMackLearning);
        quizImage = (RoundedImageView) findViewById(R.id.imageViewMackAquiz);
        trainerImage = (RoundedImageView) findViewById(R.id.imageViewTrainer);
        contactButton = (FloatingActionButton) findViewById(R.id.floatingButtonContactUs);
        settingButton = (FloatingActionButton) findViewById(R.id.floatingButtonSetting);

        Toast toast = new Toast(getApplicationContext());

        learningText = (ShimmerTextView) findViewById(R.id.textViewLearning);
        makeQuizText = (ShimmerTextView) findViewById(R.id.textViewMakeAquez);
        trainerText = (ShimmerTextView) findViewById(R.id.textViewTrainer);
        mediumButton = (Button) findViewById(R.id.buttonMediam);
        simpleButton = (Button) findViewById(R.id.buttonSimple);
        headerImage = (ImageView) findViewById(R.id.imageViewHeader);
        headerText = (TextView) findViewById(R.id.textViewHeader);
        quizTypeDialog = (LinearLayout) findViewById(R.id.linearQuizTypeDialog);
        quizTypeFrame = (FrameLayout) findViewById(R.id.frameLayoutQuizType);

        // set views animation from right
        Animation fromRightViewsAnimation = AnimationUtils.loadAnimation(getApplicationContext()
                , R.anim.textview_animation_from_right);
        // set views animation from left
        Animation fromLetfViewsAnimation = AnimationUtils.loadAnimation(getApplicationContext()
                , R.anim.textview_animation_from_left);


        // banner ads
        adView = (AdView) this.findViewById(R.id.adView);
        AdRequest request = new AdRequest.Builder().build();
        // The banner request is made on every onCreate, including the restart triggered by
        // recreateFlag.
        adView.loadAd(request);

        enterCodeText.setOnClickListener(new EnterCodeClickListener(this));
        learningLayout.setOnClickListener(new LearnClickListener(this));
        makeQuizLayout.setOnClickListener(new ButtonAnimationClickListener(this));
        trainerLayout.setOnClickListener(new TrainnersClickListener(this));
        contactButton.setOnClickListener(new ContactUsClickListener(this));
        settingButton.setOnClickListener(new SettingsClickListener(this));
        simpleButton.setOnClickListener(new SimpleTaskClickListener(this));
        mediumButton.setOnClickListener(new MidTaskClickListener(this));
        quizTypeDialog.setOnClickListener(new HomeActionClickListener(this));


        // start home image animation
        Animation imagesAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.home_image_inimation);
        // One Animation instance drives all three images, so they move in step.
        learningImage.startAnimation(imagesAnimation);
        quizImage.startAnimation(imagesAnimation);
        trainerImage.startAnimation(imagesAnimation);

        shimmerAnimator = new Shimmer();
        // Each shimmer sweep lasts 2000 ms, and the same Shimmer instance runs on all three text
        // views.
        shimmerAnimator.setDuration(2000L);
        shimmerAnimator.start(learningText);
        shimmerAnimator.start(makeQuizText);
        shimmerAnimator.start(trainerText);

        sharedPreferences = getSharedPreferences("DriverShared", Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = sharedPreferences.edit();

        String currentFontName = sharedPreferences.getString("FontType", "");
        int selectedFontSize = sharedPreferences.getInt("textSize", 0);
        int textNoteSize = getResources().getDimensionPixelSize(R.dimen._14sdp);
        // The default comes from the _14sdp dimension in pixels; a stored "textHeader" value
        // overrides it.
        textNoteSize = sharedPreferences.getInt("textHeader", textNoteSize);

        int textRadioBtnSize = getResources().getDimensionPixelSize(R.dimen._12sdp);
        textRadioBtnSize = sharedPreferences.getInt("textRadio", textRadioBtnSize);
        // setTextSize(float) takes scaled pixels, so the stored pixel size is divided by the
        // display density; for example, 42 px at density 3.0 gives 14.
        learningText.setTextSize(textNoteSize / getResources().getDisplayMetrics().density);
        makeQuizText.setTextSize(textNoteSize / getResources().getDisplayMetrics().density);
        trainerText.setTextSize(textNoteSize / getResources().getDisplayMetrics().density);
        headerText.setTextSize(textNoteSize / getResources().getDisplayMetrics().density);
        simpleButton.setTextSize(textNoteSize / getResources().getDisplayMetrics().density);
        mediumButton.setTextSize(textNoteSize / getResources().getDisplayMetrics().density);


    }

    /**
     * Set by the first back press and cleared by a delayed task 2000 ms later; a second press
     * inside that window exits.
     */
    public boolean backPressedOnce = false;

    @Override
    public void onBackPressed() {
        // Runs on every back press, even when the panel is already hidden, so a first press both
        // closes the panel and arms the exit.
        hideQuizTypeDialog();
        if (backPressedOnce) {
            // Second press within the window lets the default back behaviour finish the activity.
            super.onBackPressed();
            return;
        }

        this.backPressedOnce = true;
        Toast.makeText(this, getResources().getString(R.string.click_agane_to_close), Toast.LENGTH_SHORT).show();

        // The Handler is created on the main thread, where onBackPressed runs, so the reset also
        // runs there.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                backPressedOnce = false;
            }
        }, 2000L);
    }


    @Override
    public void onResume() {
        super.onResume();
        if (recreateFlag) {
            // Starts a new HomeActivity and then finishes this one, so onCreate runs again and
            // reapplies the stored text sizes. The flag is reset straight after, before the new
            // instance resumes, so that instance does not restart again.
            startActivity(new Intent(this, HomeActivity.class));
            finish();
            recreateFlag = false;
        }
        // This check still runs after a restart request, so Browser can be opened from the
        // finishing instance, and pendingUrl is cleared before the new instance resumes.
        if (!pendingUrl.equalsIgnoreCase("")) {
            Intent browserIntent = new Intent(getApplicationContext(), Browser.class);
            // The address is handed over through the static Browser.url field rather than as an
            // intent extra, and it is set before startActivity.
            Browser.url = pendingUrl;
            startActivity(browserIntent);
            // clear pending url
            pendingUrl = "";
        }
    }

    public void hideQuizTypeDialog() {
        // start animation
        Animation hideAnimation = AnimationUtils.loadAnimation(
                getApplicationContext(), R.anim.hide_to_bottom);
        // The panel frame slides out first; the dialog is made GONE only after 400 ms, so the
        // animation can play before the view disappears.
        quizTypeFrame.startAnimation(hideAnimation);
        // delay thread
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                quizTypeDialog.setVisibility(View.GONE);
            }
        }, 400L);
    }
}
