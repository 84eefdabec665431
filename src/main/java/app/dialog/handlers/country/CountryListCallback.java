/*
 * Turns the country-list response into the dialog's countries and adapter. The response has to
 * hold a "data" object, and each of its entries becomes a Country. An adapter is created only when
 * at least one entry exists; otherwise the empty-state view is shown. Network errors appear as a
 * long toast.
 */
package app.dialog.handlers.country;

import garlarix.app.com.driverlicence.R;
import garlarix.app.com.driverlicence.dialog.country.CountryDialog;
import app.config.NetworkRequester;

import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Iterator;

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

  @Override
  public void onSuccess(final String result) {
    JSONObject jObject;
    try {
      jObject = new JSONObject(result);

      // Without a "data" key the response has no effect, and the dialog keeps whatever it already
      // showed.
      if (jObject.has("data")) {
        if (jObject.has("url")) {
          jObject.getString("url");
        }

        // Each key of the "data" object is a code and its value the name: {"JO":"Jordan"}.
        JSONObject data = jObject.getJSONObject("data");
        Iterator<String> codes = data.keys();
        // The list is rebuilt on each response, so loading twice does not duplicate countries.
        dialog.countries = new ArrayList<>();

        while (codes.hasNext()) {
          Country country = new Country();

          country.code = codes.next();
          country.name = data.getString(country.code);

          dialog.countries.add(country);
        }

        // For {"data":{}} no Country is created, so noItemView becomes visible and no adapter is
        // set.
        if (dialog.countries.size() > 0) {
          dialog.countryAdapter =
              new CountryAdapter(
                  dialog.activityContext, R.layout.country_list_row_item, dialog.countries);
          dialog.countryList.setAdapter(dialog.countryAdapter);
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
