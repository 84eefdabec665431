/*
 * Handles the server's reply to a student save. A reply whose "result" equals "success" (ignoring
 * case) opens SuccessDialog with the server message and closes the form. Any other status opens
 * ErrorDialog with that message. Network errors show their own message, while unparsable bodies
 * and replies lacking "result" or "message" show a fixed error text; in these cases the form stays
 * open so the input can be corrected and sent again.
 */
package app.student.listeners;

import garlarix.app.com.driverlicence.dialog.result.ErrorDialog;
import garlarix.app.com.driverlicence.dialog.result.SuccessDialog;
import garlarix.app.com.driverlicence.dialog.student.AddStudentDialog;
import app.config.NetworkRequester;

import android.content.Intent;

import org.json.JSONObject;

public class StudentSaveCallback implements NetworkRequester.ResponseCallback {

    public final AddStudentDialog dialog;

    public StudentSaveCallback(AddStudentDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onError(String message) {
        // The message reaches ErrorDialog as the "text" extra.
        Intent intent = new Intent(dialog.context, ErrorDialog.class);
        intent.putExtra("text", message);
        dialog.startActivity(intent);
    }

    @Override
    public void onSuccess(String content) {
        try {
            JSONObject result = new JSONObject(content);
            // A response without "result", or without "message", is handled as an error.
            if (result.has("result")) {
                String status = result.getString("result");
                // getString throws when "message" is absent, and the catch below turns that into
                // the fixed error text.
                String message = result.getString("message");
                if (status.equalsIgnoreCase("success")) {
                    Intent intent = new Intent(dialog.context, SuccessDialog.class);
                    intent.putExtra("text", message);
                    dialog.startActivity(intent);
                    // The form is finished only on success, so every failure path leaves the
                    // entered data on screen.
                    dialog.finish();
                } else {
                    Intent intent = new Intent(dialog.context, ErrorDialog.class);
                    intent.putExtra("text", message);
                    dialog.startActivity(intent);
                }
            } else {
                this.onError("هناك خطأ معين");
            }
        } catch (Exception e) {
            this.onError("هناك خطأ معين");
        }
    }
}
