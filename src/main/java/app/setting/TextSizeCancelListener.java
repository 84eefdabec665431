/*
 * Closes the text size dialog without saving, so the stored size code and pixel sizes stay as they
 * were.
 */
package app.setting;

import garlarix.app.com.driverlicence.dialog.sitting.ChangeTextSizeDialog;

import android.view.View;

public class TextSizeCancelListener implements View.OnClickListener {

    public final ChangeTextSizeDialog dialog;

    public TextSizeCancelListener(ChangeTextSizeDialog dialog) {
        this.dialog = dialog;
    }


    @Override
    public void onClick(View v) {
        dialog.finish();
    }
}
