/*
 * Checks the code typed into the dialog and, when the field is non-empty, sends it to the
 * check-code endpoint under the base URL from dataHelper; EnterCodeCallback shows the reply.
 */
package app.dialog.handlers.code;

import garlarix.app.com.driverlicence.R;
import garlarix.app.com.driverlicence.dialog.code.EnterCodeDialog;
import app.config.ApiUrls;

import android.view.View;

import java.util.HashMap;

public class EnterCodeSubmitListener implements View.OnClickListener {
  public final EnterCodeDialog dialog;

  public EnterCodeSubmitListener(EnterCodeDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    // Only an empty field is rejected, so a field of spaces passes and is sent as typed.
    if (dialog.codeEdit.getText().toString().equalsIgnoreCase("")) {
      dialog.codeEdit.setError(dialog.getResources().getString(R.string.please_enter_code_here));
    } else {
      String url = dialog.dataHelper.getMainUrl() + ApiUrls.checkCodeEndpoint;
      HashMap<String, String> postParams = new HashMap<>();
      postParams.put("code", dialog.codeEdit.getText().toString());
      // The device id is a fixed literal and is not read from the device.
      postParams.put("device_id", "111");
      // The reply goes to EnterCodeCallback, and dialog.mTag goes with the request.
      dialog.helper.sendRequest(
          url,
          postParams,
          new EnterCodeCallback(dialog),
          dialog.mTag);
    }
  }
}
