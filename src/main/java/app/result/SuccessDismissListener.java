/*
 * Closes the success dialog when its button is clicked, with no other effect.
 */
package app.result;

import garlarix.app.com.driverlicence.dialog.result.SuccessDialog;

import android.view.View;

public class SuccessDismissListener implements View.OnClickListener {

    public final SuccessDialog dialog;

    public SuccessDismissListener(SuccessDialog dialog) {
        this.dialog = dialog;
    }


    @Override
    public void onClick(View v) {
        dialog.finish();
    }
}
