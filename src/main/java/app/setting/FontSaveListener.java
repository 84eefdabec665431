/*
 * Saves the chosen font. It maps the checked radio to a font name and rebuilds the ViewPump
 * inflation chain with a Calligraphy config whose default font is the matching asset file. It then
 * recomputes the header and radio text sizes for that font and the stored textSize. The name and
 * sizes are committed to preferences, SettingActivity's restartPending flag is set and the dialog
 * closes. The size rules match TextSizeSaveListener, so both dialogs store the same textHeader and
 * textRadio for the same font and size.
 */
package app.setting;

import garlarix.app.com.driverlicence.R;
import garlarix.app.com.driverlicence.dialog.sitting.ChangeFontsDialog;
import garlarix.app.com.driverlicence.setting.SettingActivity;

import android.view.View;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;

public class FontSaveListener implements View.OnClickListener {

    public final ChangeFontsDialog dialog;
    /**
     * One-element array shared with the caller; it keeps its prior font name when no radio is
     * checked and receives the new choice otherwise.
     */
    public final String[] selectedFont;

    @Override
    public void onClick(View v) {
        String fontPath;
        // No radio sets "Kofi"; that case is reached only through the value already held in
        // selectedFont.
        if (dialog.ghrnataRadio2.isChecked()) {
            selectedFont[0] = "Ghrnata";
        } else if (dialog.qurtopaRadio2.isChecked()) {
            selectedFont[0] = "Qurtopa";
        } else if (dialog.rasheqRadio2.isChecked()) {
            selectedFont[0] = "Rasheq";
        }
        CalligraphyConfig config;

        switch (selectedFont[0]) {
            case "Ghrnata":
                fontPath = "AGA-Granada-V2.ttf";
                break;
            case "Qurtopa":
                fontPath = "AGA-Cordoba-V2.ttf";
                break;
            case "Rasheq":
                fontPath = "AGA-Rasheeq-Regular.ttf";
                break;
            case "Kofi":
                fontPath = "DroidKufi-Regular.ttf";
                break;
            // Any unlisted name gives an empty default font path.
            default:
                fontPath = "";
                break;
        }
        // rebuild the inflation interceptor chain with the chosen default font
        config = new CalligraphyConfig.Builder()
                .setDefaultFontPath(fontPath)
                .setFontAttrId(R.attr.fontPath)
                .build();
        ViewPump.init(ViewPump.builder().addInterceptor(new CalligraphyInterceptor(config)).build());
        // textSize defaults to 0 when never saved, which matches none of the cases below, so the
        // base sizes get either the _5sdp step or nothing.
        int fontsSettingTextSize = this.dialog.preferences.getInt("textSize", 0);
        int textRadio = this.dialog.getResources().getDimensionPixelSize(R.dimen._12sdp);
        int textHeader = this.dialog.getResources().getDimensionPixelSize(R.dimen._14sdp);
        // Ghrnata, Qurtopa and Rasheq add a larger step: sizes 10 to 13 add _5sdp to _8sdp, e.g.
        // size 12 gives textRadio _12sdp + _7sdp and textHeader _14sdp + _7sdp. Other fonts add
        // _1sdp to _3sdp for sizes 11 to 13 and nothing for 10.
        if (this.selectedFont[0].equalsIgnoreCase("Ghrnata") || this.selectedFont[0].equalsIgnoreCase("Qurtopa") || this.selectedFont[0].equalsIgnoreCase("Rasheq")) {
            int sizeModifier = this.dialog.getResources().getDimensionPixelSize(R.dimen._5sdp);
            switch (fontsSettingTextSize) {
                case 10:
                    sizeModifier = this.dialog.getResources().getDimensionPixelSize(R.dimen._5sdp);
                    break;
                case 11:
                    sizeModifier = this.dialog.getResources().getDimensionPixelSize(R.dimen._6sdp);
                    break;
                case 12:
                    sizeModifier = this.dialog.getResources().getDimensionPixelSize(R.dimen._7sdp);
                    break;
                case 13:
                    sizeModifier = this.dialog.getResources().getDimensionPixelSize(R.dimen._8sdp);
                    break;
            }
            textRadio += sizeModifier;
            textHeader += sizeModifier;
        } else {
            switch (fontsSettingTextSize) {
                case 11:
                    textRadio += this.dialog.getResources().getDimensionPixelSize(R.dimen._1sdp);
                    textHeader += this.dialog.getResources().getDimensionPixelSize(R.dimen._1sdp);
                    break;
                case 12:
                    textRadio += this.dialog.getResources().getDimensionPixelSize(R.dimen._2sdp);
                    textHeader += this.dialog.getResources().getDimensionPixelSize(R.dimen._2sdp);
                    break;
                case 13:
                    textRadio += this.dialog.getResources().getDimensionPixelSize(R.dimen._3sdp);
                    textHeader += this.dialog.getResources().getDimensionPixelSize(R.dimen._3sdp);
                    break;
            }
        }
        this.dialog.preferencesEditor.putInt("textHeader", textHeader);
        this.dialog.preferencesEditor.putInt("textRadio", textRadio);
        this.dialog.preferencesEditor.putString("FontType", this.selectedFont[0]);
        this.dialog.preferencesEditor.commit();
        SettingActivity.restartPending = true;
        dialog.finish();
    }


    public FontSaveListener(ChangeFontsDialog dialog, String[] selectedFont) {
        this.dialog = dialog;
        this.selectedFont = selectedFont;
    }
}
