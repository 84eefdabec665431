/*
 * A dialog-styled, portrait-locked activity for entering a code. onCreate sets a transparent
 * window and hides the keyboard, then creates a network requester and a preferences helper. It
 * binds the code field and texts and gives the check button a submit listener built with this
 * activity.
 */
package garlarix.app.com.driverlicence.dialog.code;

import app.prefs.AppPreferences;
import app.config.NetworkRequester;
import app.dialog.handlers.code.EnterCodeSubmitListener;

import garlarix.app.com.driverlicence.R;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

/**
 * Dialog-styled activity where the user enters a code to be checked.
 */

public class EnterCodeDialog extends Activity {


    public String mTag = "EnterCodeDialog";
    public Button checkButton;
    public TextView codeNeededText;
    public EditText codeEdit;
    public TextView learnHeaderText;
    public NetworkRequester helper;
    public Context context;
    public AppPreferences dataHelper;

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(base));
    }

    /**
     * Like ResultDialog, the base context passes through ViewPump before any resource lookup.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_enter_code);
        // Portrait is requested during onCreate; if the device is in landscape, the activity may
        // be recreated in portrait.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        /*
         * Hide keyboard at the beginning
         */
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        getWindow().setBackgroundDrawable(
                new ColorDrawable(getResources().getColor(R.color.colortransparant)));
        this.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;

        // context, helper and dataHelper are all set before the submit listener is attached, so
        // they exist by the first click.
        context = this;
        helper = new NetworkRequester(this);
        dataHelper = new AppPreferences(context);


        checkButton = (Button) findViewById(R.id.buttonCodeCheck);
        codeNeededText = (TextView) findViewById(R.id.textViewCodeNeeded);
        codeEdit = (EditText) findViewById(R.id.editTextCode);
        learnHeaderText = (TextView) findViewById(R.id.textViewLearnHeader);

        // The check button is the only control given a listener here; everything that happens on
        // click is decided by that listener class.
        checkButton.setOnClickListener(new EnterCodeSubmitListener(this));

    }

}
