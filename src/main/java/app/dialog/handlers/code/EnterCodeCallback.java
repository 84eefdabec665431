/*
 * Shows the outcome of a network request as a long toast, using dialog.context. On failure it
 * shows the error message and on success the raw response text; the dialog itself is left open.
 */
package app.dialog.handlers.code;

import garlarix.app.com.driverlicence.dialog.code.EnterCodeDialog;
import app.config.NetworkRequester;

import android.widget.Toast;

public class EnterCodeCallback implements NetworkRequester.ResponseCallback {
  public final EnterCodeDialog dialog;

  public EnterCodeCallback(EnterCodeDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onError(final String errorMessage) {
    Toast.makeText(dialog.context, errorMessage, Toast.LENGTH_LONG).show();
  }

  @Override
  public void onSuccess(final String result) {
    Toast.makeText(dialog.context, result, Toast.LENGTH_LONG).show();
  }
}
