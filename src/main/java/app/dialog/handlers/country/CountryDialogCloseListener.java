/*
 * Closes the country dialog when its close control is clicked, finishing the activity without
 * setting a result.
 */
package app.dialog.handlers.country;

import garlarix.app.com.driverlicence.dialog.country.CountryDialog;

import android.view.View;

public class CountryDialogCloseListener implements View.OnClickListener {
  public final CountryDialog dialog;

  public CountryDialogCloseListener(CountryDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    dialog.finish();
  }
}
