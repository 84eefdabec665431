package garlarix.app.com.driverlicence.dialog.ratting;

import app.prefs.AppPreferences;
import app.config.NetworkRequester;

import app.rating.RattingSubmitListener;
import app.rating.RattingCancelListener;

import garlarix.app.com.driverlicence.R;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.squareup.picasso.Picasso;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Dialog activity for rating a trainer. The header name and the avatar come from stored
 * preferences, not from the intent.
 */
public class RattingDialog extends Activity {

    public NetworkRequester requestHelper;

    public Context context;

    public String logTag = "RattingDialog";

    public Button sendButton, cancelButton;

    public FrameLayout dialogFrame;

    public InterstitialAd interstitialAd;

    public TextView headerView, messageView;

    public EditText noteInput;
    public RatingBar ratingBar;

    public CircleImageView avatarView;

    public AppPreferences preferenceHelper;

    /**
     * Registers a listener and also checks right after the request, so show() can be reached from
     * either path. Both paths call show() only when isLoaded() is true.
     */
    public void loadInterstitialAd() {


        interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));

        // load an advertising
        AdRequest adRequest = new AdRequest.Builder().build();

        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }
            }
        });

        // Covers the case where isLoaded() is already true by now, so the listener is not the only
        // way show() gets called.
        if (interstitialAd.isLoaded()) {

            interstitialAd.show();
        }


    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.ratting_dialog);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.colortransparant)));
        getWindow().getAttributes().windowAnimations = R.style.dialog_animation;

        context = this;
        preferenceHelper = new AppPreferences(this);
        requestHelper = new NetworkRequester(context);

        //  init comp
        messageView = (TextView) findViewById(R.id.textViewMessage);

        ratingBar = (RatingBar) findViewById(R.id.ratingBar);

        headerView = (TextView) findViewById(R.id.textViewHeader);

        dialogFrame = (FrameLayout) findViewById(R.id.frameLayoutDialog);

        avatarView = (CircleImageView) findViewById(R.id.imageView);

        noteInput = (EditText) findViewById(R.id.editTextNote);

        sendButton = (Button) findViewById(R.id.buttonSend);
        cancelButton = (Button) findViewById(R.id.buttonCancel);


        Intent intent = getIntent();
        // An empty string is used when no trainer name is stored, so the header is blank.
        headerView.setText(preferenceHelper.prefs.getString("trainerRattingName", ""));

        // The image path comes from the same preferences. trainner_logo_icon is passed to both
        // placeholder and error, so either fallback shows the same icon.
        Picasso
                .with(context)
                .load(preferenceHelper.prefs.getString("trainerRattingImage", ""))
                .placeholder(R.drawable.trainner_logo_icon)
                .error(R.drawable.trainner_logo_icon)
                .into(avatarView);


        // listen to send the rating
        sendButton.setOnClickListener(new RattingSubmitListener(this));
        cancelButton.setOnClickListener(new RattingCancelListener(this));

    }

    /**
     * The base context is wrapped before onCreate runs, so the layout and strings load through
     * ViewPump.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

}
