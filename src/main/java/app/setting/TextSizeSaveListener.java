/*
 * Saves the chosen text size. It maps the checked radio to a size code from 10 to 13 and derives
 * header and radio pixel sizes from that code and the stored FontType. All three values are
 * committed to preferences, SettingActivity's restartPending flag is set and the dialog closes.
 * The size rules match FontSaveListener, so either dialog stores the same sizes for the same font
 * and code.
 */
package app.setting;

import garlarix.app.com.driverlicence.R;
import garlarix.app.com.driverlicence.dialog.sitting.ChangeTextSizeDialog;
import garlarix.app.com.driverlicence.setting.SettingActivity;

import android.view.View;

public class TextSizeSaveListener implements View.OnClickListener {

    public final ChangeTextSizeDialog dialog;
    /**
     * One-element array shared with the caller; it keeps its prior code when no radio is checked.
     */
    public final int[] textSizeSelection;

    @Override
    public void onClick(View v) {
        // These are independent ifs, so if several radios were checked the last match, small,
        // would win.
        if (dialog.veryLargeRadio2.isChecked())
            textSizeSelection[0] = 13;

        if (dialog.largeRadio2.isChecked())
            textSizeSelection[0] = 12;

        if (dialog.mediumRadio2.isChecked())
            textSizeSelection[0] = 11;

        if (dialog.smallRadio2.isChecked())
            textSizeSelection[0] = 10;

        String fontType = dialog.preferences.getString("FontType", "");
        int textRadio = dialog.getResources().getDimensionPixelSize(R.dimen._12sdp);
        int textHeader = dialog.getResources().getDimensionPixelSize(R.dimen._14sdp);
        // Ghrnata, Qurtopa and Rasheq get a _5sdp to _8sdp step for codes 10 to 13, e.g. code 13
        // gives textRadio _12sdp + _8sdp; any other code keeps the _5sdp step.
        if (fontType.equalsIgnoreCase("Ghrnata") || fontType.equalsIgnoreCase("Qurtopa") || fontType.equalsIgnoreCase("Rasheq")) {
            int sizeModifier = dialog.getResources().getDimensionPixelSize(R.dimen._5sdp);
            switch (textSizeSelection[0]) {
                case 10:
                    sizeModifier = dialog.getResources().getDimensionPixelSize(R.dimen._5sdp);
                    break;
                case 11:
                    sizeModifier = dialog.getResources().getDimensionPixelSize(R.dimen._6sdp);
                    break;
                case 12:
                    sizeModifier = dialog.getResources().getDimensionPixelSize(R.dimen._7sdp);
                    break;
                case 13:
                    sizeModifier = dialog.getResources().getDimensionPixelSize(R.dimen._8sdp);
                    break;
            }

            textRadio = textRadio + sizeModifier;
            textHeader = textHeader + sizeModifier;

        } else {
            // Other fonts, including an empty FontType, add _1sdp to _3sdp for codes 11 to 13 and
            // nothing for 10, e.g. code 11 gives textHeader _14sdp + _1sdp.
            switch (textSizeSelection[0]) {
                case 11:
                    textRadio = textRadio + dialog.getResources().getDimensionPixelSize(R.dimen._1sdp);
                    textHeader = textHeader + dialog.getResources().getDimensionPixelSize(R.dimen._1sdp);
                    break;
                case 12:
                    textRadio = textRadio + dialog.getResources().getDimensionPixelSize(R.dimen._2sdp);
                    textHeader = textHeader + dialog.getResources().getDimensionPixelSize(R.dimen._2sdp);
                    break;
                case 13:
                    textRadio = textRadio + dialog.getResources().getDimensionPixelSize(R.dimen._3sdp);
                    textHeader = textHeader + dialog.getResources().getDimensionPixelSize(R.dimen._3sdp);
                    break;
            }

        }

        dialog.preferencesEditor.putInt("textHeader", textHeader);
        dialog.preferencesEditor.putInt("textRadio", textRadio);
        dialog.preferencesEditor.putInt("textSize", textSizeSelection[0]);
        dialog.preferencesEditor.commit();
        SettingActivity.restartPending = true;
        dialog.finish();
    }

    public TextSizeSaveListener(ChangeTextSizeDialog dialog, int[] textSizeSelection) {
        this.dialog = dialog;
        this.textSizeSelection = textSizeSelection;
    }
}
