/*
 * Closes the theme colour dialog without saving, so the visible check image is discarded and the
 * stored ThemColor is left as it was.
 */
package app.setting;

import garlarix.app.com.driverlicence.dialog.sitting.ChangeThemColorDialog;

import android.view.View;

public class ThemeColorCancelListener implements View.OnClickListener {

    public final ChangeThemColorDialog dialog;

    public ThemeColorCancelListener(ChangeThemColorDialog dialog) {
        this.dialog = dialog;
    }


    @Override
    public void onClick(View v) {
        dialog.finish();
    }
}
