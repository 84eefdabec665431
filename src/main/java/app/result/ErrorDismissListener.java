/*
 * Closes the error dialog when its button is clicked, with no other effect.
 */
package app.result;

import garlarix.app.com.driverlicence.dialog.result.ErrorDialog;

import android.view.View;

public class ErrorDismissListener implements View.OnClickListener {

    public final ErrorDialog dialog;

    public ErrorDismissListener(ErrorDialog dialog) {
        this.dialog = dialog;
    }


    @Override
    public void onClick(View v) {
        dialog.finish();
    }
}
