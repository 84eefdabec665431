/*
 * Animates the quiz-type chooser into view when the attached view is clicked, working directly on
 * fields of the HomeActivity it was built with. The dialog is made visible first. Then its frame,
 * header image and two buttons each start their own slide animation. Hiding the chooser again is
 * left to HomeActivity.hideQuizTypeDialog.
 */
package app.home.listeners;

import garlarix.app.com.driverlicence.R;
import garlarix.app.com.driverlicence.home.HomeActivity;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

public class ButtonAnimationClickListener implements View.OnClickListener {
    public final HomeActivity activity;

    public ButtonAnimationClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Visibility is set before any animation starts so the animated children are actually
        // drawn on screen.
        activity.quizTypeDialog.setVisibility(View.VISIBLE);
        // The header animation is loaded here but started last, in the same click, so all four run
        // together.
        Animation headerAnimation = AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.textview_animation_from_right_slow);
        Animation frameAnimation = AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.show_from_bottom);
        activity.quizTypeFrame.startAnimation(frameAnimation);

        Animation simpleButtonAnimation = AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.textview_animation_from_right);
        activity.simpleButton.startAnimation(simpleButtonAnimation);
        Animation mediumButtonAnimation = AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.textview_animation_from_left);
        activity.mediumButton.startAnimation(mediumButtonAnimation);
        activity.headerImage.startAnimation(headerAnimation);
    }
}
