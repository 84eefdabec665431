/*
 * Shows a portrait-only, dialog-like self-study menu with three buttons, which slide in with
 * entrance animations under an animated header. onCreate builds two PDF addresses under the
 * server's documents path and keeps them in public fields. It then gives each button a listener
 * that is built with this activity, so the listeners can read those fields. The window is
 * transparent, the soft keyboard starts hidden and the dialog_animation style controls the
 * window's transitions.
 */
package garlarix.app.com.driverlicence.dialog.learn;

import app.dialog.handlers.learn.SelfStudyTrafficSignsListener;
import app.dialog.handlers.learn.SelfStudyFirstDocumentListener;
import app.dialog.handlers.learn.SelfStudySecondDocumentListener;
import app.config.ApiUrls;
import app.prefs.AppPreferences;

import garlarix.app.com.driverlicence.R;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class ImportantSelfStudyDialog extends Activity {

    //Views:
    public Button signButton, aidButton, mechanicsButton;
    /**
     * Both animations are loaded once and reused by several buttons.
     */
    public Animation fromRightAnimation, fromLeftAnimation;
    public FrameLayout learnTypeFrame;
    public FrameLayout dialogFrame;
    //Urls of web variables:
    public  String emergencyDocumentUrl;
    /**
     * This is built in onCreate and is read from outside this class through the activity reference
     * handed to the listeners.
     */
    public  String mechanicDocumentUrl;
    public ImageView headerImage;

    /**
     * This holds the activity itself.
     */
    public Context activity;


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_important_self_study);
        // The screen is locked to portrait, and the keyboard is kept hidden when the window opens.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        this.getWindow().
                setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        this.getWindow().setBackgroundDrawable(
                new ColorDrawable(this.getResources().getColor(R.color.colortransparant)));
        // This style sets the window's enter and exit animations.
        this.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;

        headerImage = (ImageView) findViewById(R.id.imageViewLearnHeader);

        activity = ImportantSelfStudyDialog.this;
        getSharedPreferences("DriverShared", MODE_PRIVATE).edit();
        // The documents live under the server root (MainURL), which needs the context to read.
        String documents = new AppPreferences(this).getMainUrl() + ApiUrls.documentsPath + "selfEducation/";
        // Plain concatenation adds no separators. For example, the result is getMainUrl() +
        // documentsPath + "selfEducation/emargency_document.pdf", so the first two values must
        // carry their own trailing slashes.
        emergencyDocumentUrl = documents + "emargency_document.pdf";
        mechanicDocumentUrl = documents + "makanic_document.pdf";

        //initialized views:
        signButton = (Button) findViewById(R.id.buttonLearnSign);
        aidButton = (Button) findViewById(R.id.buttonLearnAid);
        mechanicsButton = (Button) findViewById(R.id.buttonLearnMechanics);

        dialogFrame = (FrameLayout) findViewById(R.id.frameLayoutDialog);
        learnTypeFrame = (FrameLayout) findViewById(R.id.frameLayoutLearnType);


        // The animations are loaded from the application context rather than from the wrapped
        // activity context.
        fromRightAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.textview_animation_from_right);
        fromLeftAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.textview_animation_from_left);
        Animation headerAnimation =
                AnimationUtils.loadAnimation(getApplicationContext(), R.anim.textview_animation_from_right_slow);
        Animation bottomAnimation =
                AnimationUtils.loadAnimation(getApplicationContext(), R.anim.show_from_bottom);

        // The frame rises from the bottom while the buttons enter from alternating sides: right,
        // left, right.
        learnTypeFrame.startAnimation(bottomAnimation);

        signButton.startAnimation(fromRightAnimation);
        aidButton.startAnimation(fromLeftAnimation);
        // The sign and mechanics buttons are given the same Animation object, so they run it
        // together.
        mechanicsButton.startAnimation(fromRightAnimation);

        headerImage.startAnimation(headerAnimation);


        // Each listener receives this activity, so it has access to the URL fields and the views.
        signButton.setOnClickListener(new SelfStudyTrafficSignsListener(this));

        aidButton.setOnClickListener(new SelfStudyFirstDocumentListener(this));

        mechanicsButton.setOnClickListener(new SelfStudySecondDocumentListener(this));

    }

    /**
     * This runs before onCreate. The base context goes through ViewPump before the framework keeps
     * it.
     */
    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(base));
    }
}
