/*
 * Saves the theme whose check image the four theme listeners left visible under the ThemColor
 * preference. It then sets SettingActivity's restartPending flag and closes the dialog.
 */
package app.setting;

import garlarix.app.com.driverlicence.dialog.sitting.ChangeThemColorDialog;
import garlarix.app.com.driverlicence.setting.SettingActivity;

import android.view.View;

public class ThemeColorSaveListener implements View.OnClickListener {

    public final ChangeThemColorDialog dialog;
    public final String[] selectedTheme;

    @Override
    public void onClick(View v) {
        // Checked in order orange, silver, red, black; if none is visible the shared array keeps
        // its prior value and that value is stored.
        if (dialog.orangeImage.getVisibility() == View.VISIBLE) {
            selectedTheme[0] = "orange";
        } else if (dialog.silverImage.getVisibility() == View.VISIBLE) {
            selectedTheme[0] = "silver";
        } else if (dialog.redImage.getVisibility() == View.VISIBLE) {
            selectedTheme[0] = "red";
        } else if (dialog.blackImage.getVisibility() == View.VISIBLE) {
            selectedTheme[0] = "black";
        }

        dialog.editor.putString("ThemColor", selectedTheme[0]);
        dialog.editor.commit();
        SettingActivity.restartPending = true;
        dialog.finish();
    }


    public ThemeColorSaveListener(ChangeThemColorDialog dialog, String[] selectedTheme) {
        this.dialog = dialog;
        this.selectedTheme = selectedTheme;
    }
}
