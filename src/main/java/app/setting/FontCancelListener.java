/*
 * Closes the font dialog without saving, so the stored font and text sizes stay as they were.
 */
package app.setting;

import garlarix.app.com.driverlicence.dialog.sitting.ChangeFontsDialog;

import android.view.View;

public class FontCancelListener implements View.OnClickListener {

    public final ChangeFontsDialog dialog;

    public FontCancelListener(ChangeFontsDialog dialog) {
        this.dialog = dialog;
    }


    @Override
    public void onClick(View v) {
        dialog.finish();
    }
}
