/*
 * Shows an error in a dialog-styled activity. The header and body come from the optional "title"
 * and "text" intent extras, and fall back to the R.string.error text and an empty string. The
 * reload button gets an ErrorDismissListener that holds this activity.
 */
package garlarix.app.com.driverlicence.dialog.result;

import app.result.ErrorDismissListener;

import garlarix.app.com.driverlicence.R;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class ErrorDialog extends Activity {

    /**
     * Empty defaults, so messageView gets "" instead of null when no "text" extra is sent.
     */
    public String message = "", title = "";
    public TextView headerView, messageView;
    public Button reloadButton;
    public LinearLayout backgroundLayout;
    public FrameLayout dialogFrame;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.error_dialog);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.colortransparant)));
        getWindow().getAttributes().windowAnimations = R.style.dialog_animation;


        // Initializing views
        messageView = (TextView) findViewById(R.id.textViewMessage);
        headerView = (TextView) findViewById(R.id.textViewHeader);
        reloadButton = (Button) findViewById(R.id.buttonReload);
        backgroundLayout = (LinearLayout) findViewById(R.id.linearBackgroundDialog);
        dialogFrame = (FrameLayout) findViewById(R.id.frameLayoutDialog);

        // Set before the extras are read so that a "title" extra can replace it. Without that
        // extra the header shows this string.
        title = getResources().getString(R.string.error);

        // get text to show the user
        Intent intent = getIntent();
        // Each read is guarded by hasExtra, so a missing key keeps the field's default instead of
        // the null that getStringExtra returns for an absent key.
        if (intent.hasExtra("text")) {
            message = intent.getStringExtra("text");
        }

        if (intent.hasExtra("title")) {
            title = intent.getStringExtra("title");
        }


        headerView.setText(title);

        // show the text
        messageView.setText(message);


        // Listen to cancel the dialog
        reloadButton.setOnClickListener(new ErrorDismissListener(this));

    }


    @Override
    public void attachBaseContext(Context newBase) {
        // The base context is wrapped before onCreate runs, so the error_dialog layout is inflated
        // through ViewPump.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
