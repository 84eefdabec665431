package app.dialog.handlers.country;

import garlarix.app.com.driverlicence.R;
import garlarix.app.com.driverlicence.dialog.country.CountryDialog;
import app.config.NetworkRequester;

import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;

import org.json.JSONObject;

public class CountryListCallback implements NetworkRequester.ResponseCallback {
  public final CountryDialog dialog;

  public CountryListCallback(CountryDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onError(final String errorMessage) {
    Toast.makeText(dialog.activityContext, errorMessage, Toast.LENGTH_LONG).show();
  }

  /**
   * Responses without "data" change nothing. Any parse failure is dropped by the catch below.
   */
  @Override
  public void onSuccess(final String result) {
    JSONObject jObject;
    try {
      jObject = new JSONObject(result);

      if (jObject.has("data")) {
        if (jObject.has("url")) {
          jObject.getString("url");
        }

        String v1 = jObject.get("data").toString();
        // The object is taken apart as text. Example: {"JO":"Jordan"} gives key JO and value
        // Jordan.
        v1 = v1.substring(1, (v1.length() - 1));

        // A code or name that contains a comma or colon is split in the wrong place.
        String[] vs = v1.split(",");
        dialog.countries = new ArrayList<>();

        for (int i = 0; i < vs.length; i++) {
          Country country = new Country();

          String key = (vs[i].split(":"))[0];
          // An empty "data" object makes this substring throw, so noItemView is not shown in that
          // case.
          key = key.substring(1, (key.length()) - 1);

          String value = (vs[i].split(":"))[1];
          value = value.substring(1, (value.length()) - 1);

          country.code = key;
          country.name = value;

          dialog.countries.add(country);
        }

        // The adapter is replaced only when at least one country was parsed.
        if (dialog.countries.size() > 0) {
          dialog.countryLoader =
              new CountryAdapter(
                  dialog.activityContext, R.layout.country_list_row_item, dialog.countries);
          dialog.countryList.setAdapter(dialog.countryLoader);
          dialog.noItemView.setVisibility(View.GONE);
        } else {
          dialog.noItemView.setVisibility(View.VISIBLE);
        }
      }

    } catch (Exception e) {
      // Malformed responses are ignored.
    }
  }
}
