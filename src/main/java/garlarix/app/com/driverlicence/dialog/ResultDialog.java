/*
 * Shows a test result as a dialog-styled activity. The caller fills the static mark and degree
 * fields; onCreate then binds views, attaches listeners to the two buttons and calls showResult.
 * showResult picks one of three presentations by comparing degree with localized grade strings. It
 * writes the marks, applies fonts and text sizes read from the DriverShared preferences, and
 * requests an interstitial ad. The clap sound player is released in onDestroy, and pressing back
 * opens the task screen.
 */
package garlarix.app.com.driverlicence.dialog;

import app.dialog.handlers.ResultDialogHomeListener;
import app.dialog.handlers.ResultDialogRetryListener;
import app.dialog.handlers.ResultDialogTaskListener;
import app.data.FontUtils;

import garlarix.app.com.driverlicence.R;
import garlarix.app.com.driverlicence.task.TaskActivity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class ResultDialog extends Activity {

    /**
     * These are static and read only in showResult, so all three must be assigned before this
     * activity starts. A null degree throws at the first comparison; the catch in onCreate absorbs
     * it, and the marks are left unfilled.
     */
    public static int maxMark;
    public static int yourMark;
    public static String degree;
    public ImageView carImage;
    public FrameLayout gifSuccessLayout;
    public ImageView car1Image;
    public ImageView car2Image;
    public ImageView oopsFailImage;
    public TextView headerText;

    /**
     * 1 means sound on; it is read with 1 as the default, so sound plays unless the key holds
     * another value.
     */
    public int soundEnabled;
    public SharedPreferences sharedPrefs;
    /**
     * Null until a success result is shown with sound on; any earlier player is released before a
     * new one replaces it.
     */
    public MediaPlayer mediaPlayer;
    public TextView fromMarkText;
    public TextView betweenMarkText;
    public TextView yourMarkText;
    public TextView degreeText;
    public TextView needToTryAgainText;
    public Button confirmButton;
    public Button exitButton;
    public Context context;
    public InterstitialAd interstitialAd;


    @Override
    public void attachBaseContext(Context base) {
        // The base context is passed through ViewPump, and every resource and string lookup in this
        // activity goes through the context it returns.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(base));
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.result_activity);
        // A transparent window background lets the activity underneath show around the dialog
        // layout.
        getWindow().setBackgroundDrawable(
                new ColorDrawable(getResources().getColor(R.color.colortransparant)));
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        this.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;

        // initViews must run before the listeners and showResult, which use the fields it assigns.
        // Any exception in this block is swallowed, and the dialog stays open as far as it got.
        try {
            initViews();
            confirmButton.setOnClickListener(new ResultDialogTaskListener(this));

            exitButton.setOnClickListener(new ResultDialogHomeListener(this));


            showResult();
        } catch (Exception e) {

        }
    }

    public final void initViews() {
        context = this;
        exitButton = (Button) findViewById(R.id.buttonExit);
        confirmButton = (Button) findViewById(R.id.buttonConfirm);
        fromMarkText = (TextView) findViewById(R.id.textViewFromMark);
        betweenMarkText = (TextView) findViewById(R.id.textViewBetweenMark);
        yourMarkText = (TextView) findViewById(R.id.textViewYourMark);
        degreeText = (TextView) findViewById(R.id.texrViewDegree);
        needToTryAgainText = (TextView) findViewById(R.id.textViewYouNeedToTryAgain);
        headerText = (TextView) findViewById(R.id.textViewHeader);

        carImage = (ImageView) findViewById(R.id.imageViewCar);
        car1Image = (ImageView) findViewById(R.id.imageViewCar1);
        car2Image = (ImageView) findViewById(R.id.imageViewCar2);
        oopsFailImage = (ImageView) findViewById(R.id.imageViewOopsFail);

        gifSuccessLayout = (FrameLayout) findViewById(R.id.frameLayoutGifSccess);

    }

    public final void showResult() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        sharedPrefs = getSharedPreferences("DriverShared",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPrefs.edit();
        soundEnabled = sharedPrefs.getInt("sound", 1);


        Animation animationfromright_then_botom = AnimationUtils
                .loadAnimation(getApplicationContext(),
                        R.anim.animation_from_right_then_botom);
        Animation animation_from_left_then_botom = AnimationUtils
                .loadAnimation(getApplicationContext(),
                        R.anim.animation_from_left_then_botom);
        // Both car animations start here for every result. The success and good branches then hide
        // these views; the fail branch shows them and restarts the same animations.
        car1Image.startAnimation(animation_from_left_then_botom);
        car2Image.startAnimation(animationfromright_then_botom);
        // Matching is case-insensitive against localized strings, so degree must come from the
        // same resources. Any value other than the three grades falls to the fail branch.
        if (degree.equalsIgnoreCase(getResources().getString(R.string.excelant))
                || degree.equalsIgnoreCase(getResources().getString(R.string.very_good))) {

            gifSuccessLayout.setVisibility(View.VISIBLE);

            car1Image.setVisibility(View.GONE);
            car2Image.setVisibility(View.GONE);
            oopsFailImage.setVisibility(View.GONE);

            if (soundEnabled == 1) {
                if (mediaPlayer != null) {
                    try {
                        mediaPlayer.release();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // create() returns null when the sound cannot be prepared, and the result is then
                // shown without it.
                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.clap_sound);
                if (mediaPlayer != null)
                    mediaPlayer.start(); // no need to call prepare(); create() does that for you
            }


            // The no-argument Handler binds to this thread's looper, the main thread in onCreate.
            // The hide therefore runs on the UI thread 5000 ms later, even if the activity has
            // finished by then.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    gifSuccessLayout.setVisibility(View.GONE);
                }
            }, 5000);
        } else if (degree.equalsIgnoreCase(getResources().getString(R.string.good))) {
            // The good grade shows no animation or image overlay, only the marks.
            gifSuccessLayout.setVisibility(View.GONE);
            car1Image.setVisibility(View.GONE);
            car2Image.setVisibility(View.GONE);
            oopsFailImage.setVisibility(View.GONE);
        } else {
            gifSuccessLayout.setVisibility(View.GONE);
            car1Image.setVisibility(View.VISIBLE);
            car2Image.setVisibility(View.VISIBLE);
            car1Image.startAnimation(animation_from_left_then_botom);
            car2Image.startAnimation(animationfromright_then_botom);
            oopsFailImage.setVisibility((View.VISIBLE));
        }
        // Concatenating with an empty string turns the int into text; passing the int directly
        // would be taken as a string resource id.
        fromMarkText.setText("" + maxMark);
        yourMarkText.setText("" + yourMark);
        degreeText.setText(" وتقديرك هو " + degree);


        // Create an animation instance
        Animation carAnimation = AnimationUtils.loadAnimation(
                getApplicationContext(), R.anim.textview_animation_from_right_infinate);
        carImage.startAnimation(carAnimation);

        FontUtils.applyFont(this, headerText);
        FontUtils.applyFont(this, degreeText);
        int textSize = sharedPrefs.getInt("textSize", 0);
        // Stored sizes are pixels, and the defaults are dimension values in pixels. Dividing by
        // density gives the value passed to setTextSize, which reads it as sp: 42 px at density
        // 3.0 becomes 14.
        int textHeaderSize = sharedPrefs.getInt("textHeader", getResources().getDimensionPixelSize(R.dimen._14sdp));
        int textRadioSize = sharedPrefs.getInt("textRadio", getResources().getDimensionPixelSize(R.dimen._12sdp));

        headerText.setTextSize(textHeaderSize / getResources().getDisplayMetrics().density);
        confirmButton.setTextSize(textHeaderSize / getResources().getDisplayMetrics().density);
        exitButton.setTextSize(textHeaderSize / getResources().getDisplayMetrics().density);
        fromMarkText.setTextSize(textHeaderSize / getResources().getDisplayMetrics().density);
        betweenMarkText.setTextSize(textHeaderSize / getResources().getDisplayMetrics().density);
        yourMarkText.setTextSize(textHeaderSize / getResources().getDisplayMetrics().density);

        // The degree and try-again texts use the radio size rather than the header size.
        degreeText.setTextSize(textRadioSize / getResources().getDisplayMetrics().density);
        needToTryAgainText.setTextSize(textRadioSize / getResources().getDisplayMetrics().density);


        // Create the InterstitialAd and set the adUnitId.
        interstitialAd = new InterstitialAd(context);
        // Defined in res/values/strings.xml
        interstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));

        AdRequest adRequest = new AdRequest.Builder().build();

        // Load ads into Interstitial Ads
        interstitialAd.loadAd(adRequest);

        // loadAd is asynchronous, and the listener set just after it receives the load's later
        // events.
        interstitialAd.setAdListener(new ResultDialogRetryListener(this));


        // Right after loadAd the ad is usually not yet loaded, so it is shown here only if it is
        // ready at this moment.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();

        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the clap player if one was created; it stays null when sound is off or no
        // success result was shown.
        if (mediaPlayer != null)
            mediaPlayer.release();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed already finishes this activity; the task screen is then started on
        // top instead of returning to the screen beneath.
        super.onBackPressed();
        startActivity(new Intent(getApplicationContext(), TaskActivity.class));
        finish();
    }
}
