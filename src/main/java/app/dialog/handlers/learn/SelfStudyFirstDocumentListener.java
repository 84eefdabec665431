/*
 * Opens the document at dialog.emergencyDocumentUrl in ViewDocumentActivity, which receives the
 * address as the "playUrl" extra. The self-study dialog is not finished, so pressing back in the
 * viewer returns to it.
 */
package app.dialog.handlers.learn;

import garlarix.app.com.driverlicence.dialog.learn.ImportantSelfStudyDialog;
import garlarix.app.com.driverlicence.dialog.video.view.ViewDocumentActivity;

import android.content.Intent;
import android.view.View;

public class SelfStudyFirstDocumentListener implements View.OnClickListener {
  public final ImportantSelfStudyDialog dialog;

  public SelfStudyFirstDocumentListener(ImportantSelfStudyDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    Intent intent = new Intent(dialog.activity, ViewDocumentActivity.class);
    intent.putExtra("playUrl", dialog.emergencyDocumentUrl);

    dialog.startActivity(intent);
  }
}
