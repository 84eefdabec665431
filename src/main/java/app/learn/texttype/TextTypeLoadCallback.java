/*
 * Parses the server's JSON array into TextType objects and, if any were found, binds them to the
 * dialog's list through a new TextTypeAdapter. It shares dialog.types with the click listener.
 */
package app.learn.texttype;

import garlarix.app.com.driverlicence.R;
import garlarix.app.com.driverlicence.dialog.learn.learn_text.learn_text_type.LearnTextTypeDialog;

import app.config.NetworkRequester;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Fills dialog.types from a JSON array response; an empty or unreadable result or a request error
 * closes the dialog.
 */
public class TextTypeLoadCallback implements NetworkRequester.ResponseCallback {

    public final LearnTextTypeDialog dialog;

    public TextTypeLoadCallback(LearnTextTypeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(String response) {
        try {
            JSONArray arr = new JSONArray(response);
            // Each element must be a JSON object; otherwise getJSONObject throws, which reaches
            // onError and closes the dialog.
            for (int i = 0; i < arr.length(); i++) {
                JSONObject obj = arr.getJSONObject(i);
                TextType type = new TextType();

                // A missing "id" or "name" key leaves that field at its empty-string default
                // instead of failing.
                if (obj.has("id")) {
                    type.id = obj.getString("id");
                }
                if (obj.has("name")) {
                    type.name = obj.getString("name");
                }
                // Items are appended to whatever dialog.types already holds; the list is not
                // cleared first.
                dialog.types.add(type);
            }

            // The adapter is created only after the loop, so the list is bound once with every
            // parsed item; for example, an array of three objects gives a three-row list.
            if (dialog.types.size() > 0) {
                dialog.typeAdapter = new TextTypeAdapter(dialog, R.layout.learn_text_type_list_row_item, dialog.types);
                dialog.typeList.setAdapter(dialog.typeAdapter);
            } else {
                dialog.finish();
            }
        } catch (Exception e) { onError(e.getMessage()); }
    }

    @Override
    public void onError(String error) {
        // The error text is ignored; any failure just closes the dialog.
        dialog.finish();
    }
}
