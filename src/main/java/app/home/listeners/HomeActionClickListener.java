/*
 * Closes the quiz-type chooser on click by delegating to HomeActivity.hideQuizTypeDialog.
 * ButtonAnimationClickListener is the counterpart that opens it.
 */
package app.home.listeners;

import garlarix.app.com.driverlicence.home.HomeActivity;

import android.view.View;

public class HomeActionClickListener implements View.OnClickListener {
    public final HomeActivity activity;

    public HomeActionClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.hideQuizTypeDialog();
    }
}
