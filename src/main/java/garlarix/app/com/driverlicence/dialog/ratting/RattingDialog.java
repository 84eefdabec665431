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

import d.d.b.a.d.a_2;
import d.d.b.a.d.c_2;
import d.d.b.a.d.g_2;
import d.h.a.t;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Dialog activity for rating a trainer. The header name and the avatar come from stored
 * preferences, not from the intent.
 */
public class RattingDialog extends Activity {

    public NetworkRequester dataStore;

    public Context context;

    public String logTag = "RattingDialog";

    public Button sendButton, cancelButton;

    public FrameLayout dialogFrame;

    public g_2 interstitialAd;

    public TextView headerView, messageView;

    public EditText noteInput;
    public RatingBar ratingBar;

    public CircleImageView avatarView;

    public AppPreferences preferenceHelper;

    /**
     * Registers a listener and also checks right after the request, so f() can be reached from
     * either path. Both paths call f() only when a() is true.
     */
    public void loadInterstitialAd() {


        interstitialAd = new g_2(context);
        interstitialAd.d(getString(R.string.interstitial_full_screen));

        // load an advertising
        c_2 adRequest = new c_2.a_2().a();

        interstitialAd.b(adRequest);
        interstitialAd.c(new a_2() {
            @Override
            public void f() {

                if (interstitialAd.a()) {
                    interstitialAd.f();
                }
            }
        });

        // Covers the case where a() is already true by now, so the listener is not the only way
        // f() gets called.
        if (interstitialAd.a()) {

            interstitialAd.f();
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
        dataStore = new NetworkRequester(context);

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

        // The image path comes from the same preferences. trainner_logo_icon is passed to both d
        // and a, so either fallback shows the same icon.
        t
                .f(context)
                .d(preferenceHelper.prefs.getString("trainerRattingImage", ""))
                .d(R.drawable.trainner_logo_icon)
                .a(R.drawable.trainner_logo_icon)
                .c(avatarView, null);


        // listen to send the rating
        sendButton.setOnClickListener(new RattingSubmitListener(this));
        cancelButton.setOnClickListener(new RattingCancelListener(this));

    }

    /**
     * The base context is wrapped before onCreate runs, so the layout and strings load through
     * g_2.a.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(f.a.a.a.g_2.a(newBase));
    }

}
