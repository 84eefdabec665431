/*
 * Closes the rating dialog without sending, clearing the rated flag but keeping the stored trainer
 * id and name.
 */
package app.rating;

import garlarix.app.com.driverlicence.dialog.ratting.RattingDialog;

import android.view.View;

public class RattingCancelListener implements View.OnClickListener {

    public final RattingDialog dialog;

    public RattingCancelListener(RattingDialog dialog) {
        this.dialog = dialog;
    }


    @Override
    public void onClick(View v) {
        dialog.preferenceHelper.setRated(false);
        dialog.finish();
    }
}
