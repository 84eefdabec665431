/*
 * Maps the contact endpoint's reply to a dialog started from the activity. onSuccess reads
 * "result" and "message" from the JSON body and picks SuccessDialog or ErrorDialog. onError opens
 * ErrorDialog with the given text and also serves as the fallback when the body cannot be used.
 */
package app.ui.contact;

import garlarix.app.com.driverlicence.contact_us.ContactUsActivity;
import garlarix.app.com.driverlicence.dialog.result.ErrorDialog;
import garlarix.app.com.driverlicence.dialog.result.SuccessDialog;

import android.content.Intent;

import app.config.NetworkRequester;

import org.json.JSONObject;

public class SubmitResponseCallback implements NetworkRequester.ResponseCallback {
    public final ContactUsActivity activity;

    public SubmitResponseCallback(ContactUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String message) {
        // Each dialog receives its text in the "text" extra, the same key onSuccess uses for both
        // outcomes.
        Intent i = new Intent(activity.mContext, ErrorDialog.class);
        i.putExtra("text", message);
        activity.startActivity(i);
    }

    @Override
    public void onSuccess(final String response) {
        try {
            JSONObject json = new JSONObject(response);
            // A reply without "result" falls back to onError with a fixed message. A body that is
            // not JSON, or lacks "message", throws; the catch then shows the same message.
            if (json.has("result")) {
                String result = json.getString("result");
                String message = json.getString("message");
                // equalsIgnoreCase lets "success" in any letter case count. For example, a reply
                // whose result is "Success" opens SuccessDialog, and "error" opens ErrorDialog
                // with the server's message.
                if (result.equalsIgnoreCase("success")) {
                    Intent i = new Intent(activity.mContext, SuccessDialog.class);
                    i.putExtra("text", message);
                    activity.startActivity(i);

                    // All five fields are emptied only on success, after the dialog is started, so
                    // a rejected submission keeps what the user typed.
                    activity.mEditTextMessage.setText("");
                    activity.mEditTextFirstName.setText("");
                    activity.mEditTextLastName.setText("");
                    activity.mEditTextEmailID.setText("");
                    activity.mEditTextPhone.setText("");
                } else {
                    Intent i = new Intent(activity.mContext, ErrorDialog.class);
                    i.putExtra("text", message);
                    activity.startActivity(i);
                }
            } else {
                onError("هناك خطأ معين");
            }
        } catch (Exception e) {
            onError("هناك خطأ معين");
        }
    }
}
