/*
 * Handles the home button on the result screen. It opens HomeActivity through the application
 * context, then finishes the result activity so that it leaves the back stack.
 */
package app.dialog.handlers;

import garlarix.app.com.driverlicence.dialog.ResultDialog;
import garlarix.app.com.driverlicence.home.HomeActivity;

import android.content.Intent;
import android.view.View;

public class ResultDialogHomeListener implements View.OnClickListener {
  public final ResultDialog dialog;

  public ResultDialogHomeListener(ResultDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    Intent i = new Intent(dialog.getApplicationContext(), HomeActivity.class);
    dialog.startActivity(i);
    dialog.finish();
  }
}
