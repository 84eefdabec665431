/*
 * Turns the contact endpoint's reply into a result dialog started from the fragment. onSuccess
 * parses the body as JSON and reads "result" and "message". A "success" result opens SuccessDialog
 * and clears the form; any other result opens ErrorDialog with the server's message. onError is
 * also used for replies that cannot be read.
 */
package app.ui.contact;

import garlarix.app.com.driverlicence.dialog.result.ErrorDialog;
import garlarix.app.com.driverlicence.dialog.result.SuccessDialog;

import android.content.Intent;

import app.config.NetworkRequester;

import org.json.JSONObject;

/**
 * Fragment counterpart of SubmitResponseCallback. Every dialog intent is passed to the fragment's
 * startActivity.
 */
public class FragmentSubmitResponseCallback implements NetworkRequester.ResponseCallback {
    public final ContactUsFragment fragment;

    public FragmentSubmitResponseCallback(ContactUsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(String message) {
        Intent i = new Intent(fragment.context, ErrorDialog.class);
        // The message is carried in the "text" extra, the same key onSuccess uses for both
        // dialogs.
        i.putExtra("text", message);
        fragment.startActivity(i);
    }

    @Override
    public void onSuccess(final String response) {
        try {
            JSONObject json = new JSONObject(response);
            // Without "result", onError shows a fixed message. Non-JSON bodies or a missing
            // "message" throw into the catch, which shows the same message.
            if (json.has("result")) {
                String result = json.getString("result");
                String message = json.getString("message");
                // Matched case-insensitively: "SUCCESS" or "Success" opens SuccessDialog, while
                // any other value, such as "failed", takes the else branch.
                if (result.equalsIgnoreCase("success")) {
                    Intent i = new Intent(fragment.context, SuccessDialog.class);
                    i.putExtra("text", message);
                    fragment.startActivity(i);

                    // Clearing happens only on success, after the dialog has been started, so a
                    // rejected send leaves the user's input in place.
                    fragment.messageEdit.setText("");
                    fragment.firstNameEdit.setText("");
                    fragment.lastNameEdit.setText("");
                    fragment.emailEdit.setText("");
                    fragment.phoneEdit.setText("");
                } else {
                    Intent i = new Intent(fragment.context, ErrorDialog.class);
                    i.putExtra("text", message);
                    fragment.startActivity(i);
                }
            } else {
                onError("هناك خطأ معين");
            }
        } catch (Exception e) {
            onError("هناك خطأ معين");
        }
    }
}
