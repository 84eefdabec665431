/*
 * Fills the learning-text dialog from a JSON array response. Each element becomes a LearnTextItem
 * appended to dialog.items. The adapter is installed only when there is at least one item, and the
 * dialog closes on a network error or an empty result.
 */
package app.dialog.handlers.learn.text;

import garlarix.app.com.driverlicence.R;
import garlarix.app.com.driverlicence.dialog.learn.learn_text.LearnTextDialog;
import app.config.ApiUrls;
import app.config.NetworkRequester;

import org.json.JSONArray;
import org.json.JSONObject;

public class LearnTextLoadCallback implements NetworkRequester.ResponseCallback {
  public final LearnTextDialog dialog;

  public LearnTextLoadCallback(LearnTextDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onError(final String errorMessage) {
    dialog.finish();
  }

  @Override
  public void onSuccess(final String result) {
    JSONArray jArray;
    JSONObject jObject;
    try {
      // If parsing fails partway, the items added before the failure stay in dialog.items but no
      // adapter is set.
      jArray = new JSONArray(result);

      for (int i = 0; i < jArray.length(); i++) {
        jObject = jArray.getJSONObject(i);
        LearnTextItem item = new LearnTextItem();

        // Each of "id", "name" and "url" is optional, and a missing key leaves that field at its
        // default.
        if (jObject.has("id")) {
          item.id = jObject.getString("id");
        }

        if (jObject.has("name")) {
          item.name = jObject.getString("name");
        }

        // The full document address is getMainUrl() followed by documentsPath and the relative
        // "url" value.
        if (jObject.has("url")) {
          item.url = dialog.preferences.getMainUrl() + ApiUrls.documentsPath + jObject.getString("url");
        }

        dialog.items.add(item);
      }

      // For the response [] nothing is added, so this check fails and the dialog closes.
      if (dialog.items.size() > 0) {
        dialog.adapter =
            new LearnTextAdapter(
                dialog, R.layout.learn_text_list_row_item, dialog.items);
        dialog.textList.setAdapter(dialog.adapter);
      } else {
        dialog.finish();
      }

    } catch (Exception e) {
      // Malformed responses are ignored.
    }
  }
}
