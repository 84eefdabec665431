/*
 * Lets the user pick one of four fonts from two parallel sets of radio buttons, with each label
 * drawn in its own font. onCreate reads the "DriverShared" preferences to check the stored font in
 * both sets and to size the labels, header and buttons. Saving is left to FontSaveListener, which
 * gets this activity and the one-element fontTypes array, and closing to FontCancelListener. The
 * preferences and editor fields are filled after both listeners are built but before onCreate
 * returns, so both are set before any click can be handled.
 */
package garlarix.app.com.driverlicence.dialog.sitting;

import app.setting.FontSaveListener;
import app.setting.FontCancelListener;

import app.data.FontUtils;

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

public class ChangeFontsDialog extends Activity {
    // init views
    public RadioButton rasheqRadio, kofiRadio, ghrnataRadio, qurtopaRadio,rasheqRadio2, kofiRadio2, ghrnataRadio2, qurtopaRadio2;
    public Button confirmButton, cancelButton;
    public TextView headerView;

    public SharedPreferences.Editor preferencesEditor;
    public SharedPreferences preferences;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, so whatever it changes is already in effect when the layout
        // is inflated.
        MyApplication.applyDialogTheme(this);
        setContentView(R.layout.dialog_font_type);

        // set dialog layout attrs
        getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.colortransparant)));
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        getWindow().getAttributes().windowAnimations = R.style.dialog_animation;

        // init views

        cancelButton = (Button) findViewById(R.id.buttonCancel);
        confirmButton = (Button) findViewById(R.id.buttonConfirm);

        rasheqRadio = (RadioButton) findViewById(R.id.radioButtonRasheq);
        kofiRadio = (RadioButton) findViewById(R.id.radioButtonKofi);
        ghrnataRadio = (RadioButton) findViewById(R.id.radioButtonGhrnata);
        qurtopaRadio = (RadioButton) findViewById(R.id.radioButtonQurtopa);


        rasheqRadio2 = (RadioButton) findViewById(R.id.radioButtonRasheq2);
        kofiRadio2 = (RadioButton) findViewById(R.id.radioButtonKofi2);
        ghrnataRadio2 = (RadioButton) findViewById(R.id.radioButtonGhrnata2);
        qurtopaRadio2 = (RadioButton) findViewById(R.id.radioButtonQurtopa2);

        headerView = (TextView) findViewById(R.id.textViewHeader);

        // A one-element array: the reference is final, but code that holds it can still rewrite
        // its single slot. It starts at "Kofi", the same font that is checked below when no
        // FontType is stored.
        final String[] fontTypes = new String[]{"Kofi"};


        // listen to save button
        confirmButton.setOnClickListener(new FontSaveListener(this, fontTypes));

        // listen to cancellation of dialog
        cancelButton.setOnClickListener(new FontCancelListener(this));


        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        // ChangeTextSizeDialog reads the same file and the keys "FontType" and "textHeader", so
        // both dialogs see the same stored values.
        preferences = getSharedPreferences("DriverShared", MODE_PRIVATE);
        preferencesEditor = preferences.edit();


        // Each font is set on both buttons of its pair, so the two sets show the same typefaces.
        FontUtils.applyFontFromAsset(getApplicationContext(), rasheqRadio, "AGA-Rasheeq-Regular.ttf");
        FontUtils.applyFontFromAsset(getApplicationContext(), rasheqRadio2, "AGA-Rasheeq-Regular.ttf");

        FontUtils.applyFontFromAsset(getApplicationContext(), kofiRadio, "DroidKufi-Regular.ttf");
        FontUtils.applyFontFromAsset(getApplicationContext(), kofiRadio2 , "DroidKufi-Regular.ttf");

        FontUtils.applyFontFromAsset(getApplicationContext(), ghrnataRadio, "AGA-Granada-V2.ttf");
        FontUtils.applyFontFromAsset(getApplicationContext(), ghrnataRadio2, "AGA-Granada-V2.ttf");

        FontUtils.applyFontFromAsset(getApplicationContext(), qurtopaRadio, "AGA-Cordoba-V2.ttf");
        FontUtils.applyFontFromAsset(getApplicationContext(), qurtopaRadio2, "AGA-Cordoba-V2.ttf");

        // The stored FontType chooses which pair to check. A missing key reads as "" and falls
        // back to Kofi. An unknown value matches no case and leaves the checked state from the
        // layout as it is.
        switch (preferences.getString("FontType", "")) {
            case "Kofi":
                kofiRadio.setChecked(true);
                kofiRadio2.setChecked(true);
                break;
            case "Ghrnata":
                ghrnataRadio.setChecked(true);
                ghrnataRadio2.setChecked(true);
                break;
            case "Qurtopa":
                qurtopaRadio.setChecked(true);
                qurtopaRadio2.setChecked(true);
                break;
            case "Rasheq":
                rasheqRadio.setChecked(true);
                rasheqRadio2.setChecked(true);
                break;
            case "":
                kofiRadio.setChecked(true);
                kofiRadio2.setChecked(true);
                break;
        }


        int textSize = preferences.getInt("textSize", 0);
        // Stored sizes are pixel values. When a key is missing, the _14sdp and _12sdp dimensions
        // converted to pixels are used instead.
        int textHeader = preferences.getInt("textHeader", getResources().getDimensionPixelSize(R.dimen._14sdp));
        int textRadio = preferences.getInt("textRadio", getResources().getDimensionPixelSize(R.dimen._12sdp));


        // setTextSize(float) takes scaled pixels, so the stored pixel count is divided by the
        // density. The int is promoted to float, so nothing is truncated. For example, 36 px at
        // density 3.0 gives a size of 12.
        kofiRadio.setTextSize(textRadio / getResources().getDisplayMetrics().density);
        kofiRadio2.setTextSize(textRadio / getResources().getDisplayMetrics().density);

        ghrnataRadio.setTextSize(textRadio / getResources().getDisplayMetrics().density);
        qurtopaRadio.setTextSize(textRadio / getResources().getDisplayMetrics().density);
        rasheqRadio.setTextSize(textRadio / getResources().getDisplayMetrics().density);

        ghrnataRadio2.setTextSize(textRadio / getResources().getDisplayMetrics().density);
        qurtopaRadio2.setTextSize(textRadio / getResources().getDisplayMetrics().density);
        rasheqRadio2.setTextSize(textRadio / getResources().getDisplayMetrics().density);

        // The header and both buttons share the header size, so they scale together, apart from
        // the radio labels.
        headerView.setTextSize(textHeader / getResources().getDisplayMetrics().density);
        confirmButton.setTextSize(textHeader / getResources().getDisplayMetrics().density);
        cancelButton.setTextSize(textHeader / getResources().getDisplayMetrics().density);


    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
