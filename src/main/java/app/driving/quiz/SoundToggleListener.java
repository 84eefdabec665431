/*
 * Toggles the fragment's sound flag between on and off, swaps the button icon to match and saves
 * the value under "sound" so the next onActivityCreated reads it back.
 */
package app.driving.quiz;

import android.view.View;

public class SoundToggleListener implements View.OnClickListener
{
    public final QuestionFragment fragment;

    public SoundToggleListener(QuestionFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view)
    {
        QuestionFragment f = fragment;
        // Any value other than 1 switches to on.
        if (f.soundEnabled == 1)
        {
            f.soundEnabled = 0;
            f.soundButton.setImageResource(android.R.drawable.ic_lock_silent_mode);
        }
        else
        {
            f.soundEnabled = 1;
            f.soundButton.setImageResource(android.R.drawable.ic_lock_silent_mode_off);
        }
        f.prefsEditor.putInt("sound", f.soundEnabled);
        f.prefsEditor.commit();
    }
}
