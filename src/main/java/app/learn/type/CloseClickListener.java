/*
 * Closes the learn dialog whenever the view it is attached to is clicked.
 */
package app.learn.type;

import garlarix.app.com.driverlicence.dialog.learn.learn_type.LearnDialog;

import android.view.View;

public class CloseClickListener implements View.OnClickListener {

    public final LearnDialog dialog;

    public CloseClickListener(LearnDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.finish();
    }
}
