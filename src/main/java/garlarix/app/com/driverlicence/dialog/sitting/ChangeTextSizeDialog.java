/*
 * Lets the user pick one of four text sizes from two parallel sets of radio buttons whose labels
 * preview each size. onCreate reads the "DriverShared" preferences. FontType chooses which set of
 * dimensions sizes the labels, textHeader sizes the header and buttons, and the stored textSize
 * chooses which pair is checked. Saving goes to TextSizeSaveListener, which gets this activity and
 * the one-element textSizeSelection array, and cancelling goes to TextSizeCancelListener.
 */
package garlarix.app.com.driverlicence.dialog.sitting;

import app.setting.TextSizeSaveListener;
import app.setting.TextSizeCancelListener;

import garlarix.app.com.driverlicence.R;
import garlarix.app.com.driverlicence.public_package.MyApplication;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class ChangeTextSizeDialog extends Activity {
    // init views
    public RadioButton veryLargeRadio, largeRadio, mediumRadio, smallRadio, veryLargeRadio2, largeRadio2, mediumRadio2, smallRadio2;
    public Button confirmButton, cancelButton;
    public TextView headerView;

    public SharedPreferences.Editor preferencesEditor;
    public SharedPreferences preferences;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, so whatever it changes is already in effect when the
        // dialog_text_size layout is inflated.
        MyApplication.applyDialogTheme(this);
        setContentView(R.layout.dialog_text_size);

        // set dialog layout attrs
        getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.colortransparant)));
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        getWindow().getAttributes().windowAnimations = R.style.dialog_animation;

        // init views

        cancelButton = (Button) findViewById(R.id.buttonCancel);
        confirmButton = (Button) findViewById(R.id.buttonConfirm);

        headerView = (TextView) findViewById(R.id.textViewHeader);
        veryLargeRadio = (RadioButton) findViewById(R.id.radioButtonVeryLarge);
        largeRadio = (RadioButton) findViewById(R.id.radioButtonLarge);
        mediumRadio = (RadioButton) findViewById(R.id.radioButtonMedium);
        smallRadio = (RadioButton) findViewById(R.id.radioButtonSmall);

        veryLargeRadio2 = (RadioButton) findViewById(R.id.radioButtonVeryLarge2);
        largeRadio2 = (RadioButton) findViewById(R.id.radioButtonLarge2);
        mediumRadio2 = (RadioButton) findViewById(R.id.radioButtonMedium2);
        smallRadio2 = (RadioButton) findViewById(R.id.radioButtonSmall2);

        // A one-element array: code that holds the final reference can still rewrite its single
        // slot. It starts at 10, which the switch below treats like any unlisted value and maps to
        // the small pair.
        final int[] textSizeSelection = new int[]{10};

        preferences = getSharedPreferences("DriverShared", MODE_PRIVATE);
        preferencesEditor = preferences.edit();

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);


        // A missing textSize reads as 0, which falls to the default branch and checks the small
        // pair.
        int textSize = preferences.getInt("textSize", 0);
        String fontType = preferences.getString("FontType", "");
        // The header size is stored in pixels. When the key is missing, the _14sdp dimension
        // converted to pixels is the default.
        int textHeader = preferences.getInt("textHeader", getResources().getDimensionPixelSize(R.dimen._14sdp));
        int textRadio = preferences.getInt("textRadio", getResources().getDimensionPixelSize(R.dimen._12sdp));


        // Ghrnata, Qurtopa and Rasheq, matched ignoring case, get the larger preview sizes of 25,
        // 23, 21 and 19 sdp. Kofi, an empty FontType and any other value get 20, 18, 16 and 14
        // sdp. Both sets step down by two sdp per level.
        if (fontType.equalsIgnoreCase("Ghrnata") || fontType.equalsIgnoreCase("Qurtopa") || fontType.equalsIgnoreCase("Rasheq")) {

            // getDimensionPixelSize returns pixels and setTextSize(float) takes scaled pixels, so
            // each size is divided by the density. For example, a 75 px dimension at density 3.0
            // gives a size of 25.
            veryLargeRadio.setTextSize(getResources().getDimensionPixelSize(R.dimen._25sdp) / getResources().getDisplayMetrics().density);
            largeRadio.setTextSize(getResources().getDimensionPixelSize(R.dimen._23sdp) / getResources().getDisplayMetrics().density);
            mediumRadio.setTextSize(getResources().getDimensionPixelSize(R.dimen._21sdp) / getResources().getDisplayMetrics().density);
            smallRadio.setTextSize(getResources().getDimensionPixelSize(R.dimen._19sdp) / getResources().getDisplayMetrics().density);

            veryLargeRadio2.setTextSize(getResources().getDimensionPixelSize(R.dimen._25sdp) / getResources().getDisplayMetrics().density);
            largeRadio2.setTextSize(getResources().getDimensionPixelSize(R.dimen._23sdp) / getResources().getDisplayMetrics().density);
            mediumRadio2.setTextSize(getResources().getDimensionPixelSize(R.dimen._21sdp) / getResources().getDisplayMetrics().density);
            smallRadio2.setTextSize(getResources().getDimensionPixelSize(R.dimen._19sdp) / getResources().getDisplayMetrics().density);


        } else {

            veryLargeRadio.setTextSize(getResources().getDimensionPixelSize(R.dimen._20sdp) / getResources().getDisplayMetrics().density);
            largeRadio.setTextSize(getResources().getDimensionPixelSize(R.dimen._18sdp) / getResources().getDisplayMetrics().density);
            mediumRadio.setTextSize(getResources().getDimensionPixelSize(R.dimen._16sdp) / getResources().getDisplayMetrics().density);
            smallRadio.setTextSize(getResources().getDimensionPixelSize(R.dimen._14sdp) / getResources().getDisplayMetrics().density);
            veryLargeRadio2.setTextSize(getResources().getDimensionPixelSize(R.dimen._20sdp) / getResources().getDisplayMetrics().density);
            largeRadio2.setTextSize(getResources().getDimensionPixelSize(R.dimen._18sdp) / getResources().getDisplayMetrics().density);
            mediumRadio2.setTextSize(getResources().getDimensionPixelSize(R.dimen._16sdp) / getResources().getDisplayMetrics().density);
            smallRadio2.setTextSize(getResources().getDimensionPixelSize(R.dimen._14sdp) / getResources().getDisplayMetrics().density);

        }

        // The header and both buttons use the stored header size, whichever set of preview sizes
        // was chosen above.
        headerView.setTextSize(textHeader / getResources().getDisplayMetrics().density);
        confirmButton.setTextSize(textHeader / getResources().getDisplayMetrics().density);
        cancelButton.setTextSize(textHeader / getResources().getDisplayMetrics().density);

        // Small is checked first and the default branch checks it again, so the small pair ends up
        // checked for any textSize other than 11, 12 or 13.
        smallRadio.setChecked(true);
        smallRadio2.setChecked(true);

        // Stored values 11, 12 and 13 map to medium, large and very large. For example, a textSize
        // of 12 checks largeRadio and largeRadio2.
        switch (textSize) {
            case 11:
                mediumRadio.setChecked(true);
                mediumRadio2.setChecked(true);
                break;
            case 12:
                largeRadio.setChecked(true);
                largeRadio2.setChecked(true);

                break;
            case 13:
                veryLargeRadio.setChecked(true);
                veryLargeRadio2.setChecked(true);

                break;
            default:
                smallRadio.setChecked(true);
                smallRadio2.setChecked(true);

                break;
        }

        // The listeners are attached only after the checked state has been restored from the
        // preferences.
        confirmButton.setOnClickListener(new TextSizeSaveListener(this, textSizeSelection));
        cancelButton.setOnClickListener(new TextSizeCancelListener(this));



    }


    @Override
    public void attachBaseContext(Context newBase) {
        // The base context is wrapped before onCreate, so the dialog_text_size layout is inflated
        // through ViewPump.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
