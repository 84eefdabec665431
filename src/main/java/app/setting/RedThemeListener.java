/*
 * Marks red as the chosen theme by showing only its check image and hiding the other three;
 * ThemeColorSaveListener later reads which image is visible.
 */
package app.setting;

import garlarix.app.com.driverlicence.dialog.sitting.ChangeThemColorDialog;

import android.view.View;

public class RedThemeListener implements View.OnClickListener {

    public final ChangeThemColorDialog dialog;

    public RedThemeListener(ChangeThemColorDialog dialog) {
        this.dialog = dialog;
    }


    @Override
    public void onClick(View v) {
        dialog.orangeImage.setVisibility(View.GONE);
        dialog.silverImage.setVisibility(View.GONE);
        dialog.redImage.setVisibility(View.VISIBLE);
        dialog.blackImage.setVisibility(View.GONE);
    }
}
