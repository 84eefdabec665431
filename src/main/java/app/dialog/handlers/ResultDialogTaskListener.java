/*
 * Handles the task button on the result screen. It starts TaskActivity, then finishes the result
 * activity so that pressing back does not return to it.
 */
package app.dialog.handlers;

import garlarix.app.com.driverlicence.dialog.ResultDialog;
import garlarix.app.com.driverlicence.task.TaskActivity;

import android.content.Intent;
import android.view.View;

public class ResultDialogTaskListener implements View.OnClickListener {
  public final ResultDialog dialog;

  public ResultDialogTaskListener(ResultDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    dialog.startActivity(new Intent(dialog.getApplicationContext(), TaskActivity.class));
    dialog.finish();
  }
}
