/*
 * Shows a success message, taken from the "text" intent extra, in a dialog-styled activity. The
 * cancel button gets a SuccessDismissListener that holds this activity.
 */
package garlarix.app.com.driverlicence.dialog.result;

import app.result.SuccessDismissListener;

import garlarix.app.com.driverlicence.R;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class SuccessDialog extends Activity {

    public String message = "";
    public TextView messageView;
    public Button cancelButton;
    public FrameLayout dialogFrame;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The window background, soft-input mode and animations are all set inside onCreate,
        // before the window is first shown, so they apply from the start.
        setContentView(R.layout.success_dialog);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.colortransparant)));
        getWindow().getAttributes().windowAnimations = R.style.dialog_animation;


        messageView = (TextView) findViewById(R.id.textViewMessage);
        cancelButton = (Button) findViewById(R.id.buttonCancle);
        dialogFrame = (FrameLayout) findViewById(R.id.frameLayoutDialog);


        // There is no hasExtra check here. Without a "text" extra, getStringExtra returns null,
        // which replaces the "" default and is passed to setText.
        message = getIntent().getStringExtra("text");


        messageView.setText(message);


        // Listen to cancel request
        cancelButton.setOnClickListener(new SuccessDismissListener(this));

    }


    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapped before onCreate, so the success_dialog layout is inflated through ViewPump.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
