/*
 * Marks silver as the chosen theme by showing only its check image and hiding the other three;
 * ThemeColorSaveListener later reads which image is visible.
 */
package app.setting;

import garlarix.app.com.driverlicence.dialog.sitting.ChangeThemColorDialog;

import android.view.View;

public class SilverThemeListener implements View.OnClickListener {

    public final ChangeThemColorDialog dialog;

    public SilverThemeListener(ChangeThemColorDialog dialog) {
        this.dialog = dialog;
    }


    @Override
    public void onClick(View v) {
        dialog.orangeImage.setVisibility(View.GONE);
        dialog.silverImage.setVisibility(View.VISIBLE);
        dialog.redImage.setVisibility(View.GONE);
        dialog.blackImage.setVisibility(View.GONE);
    }
}
