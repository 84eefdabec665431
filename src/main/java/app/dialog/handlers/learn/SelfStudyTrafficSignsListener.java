/*
 * Opens TrafficSignsTypeDialog from the self-study dialog, using dialog.activity as the intent's
 * context. No extras are passed, and the self-study dialog is not finished, so pressing back
 * returns to it.
 */
package app.dialog.handlers.learn;

import garlarix.app.com.driverlicence.dialog.learn.ImportantSelfStudyDialog;
import garlarix.app.com.driverlicence.dialog.learn.traffic_signs.TrafficSignsTypeDialog;

import android.content.Intent;
import android.view.View;

public class SelfStudyTrafficSignsListener implements View.OnClickListener {
  public final ImportantSelfStudyDialog dialog;

  public SelfStudyTrafficSignsListener(ImportantSelfStudyDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    Intent intent = new Intent(dialog.activity, TrafficSignsTypeDialog.class);
    dialog.startActivity(intent);
  }
}
