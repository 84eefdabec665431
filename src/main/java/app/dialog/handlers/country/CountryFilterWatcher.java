/*
 * Filters the country list as the user types. Each text change rebuilds the adapter's
 * filteredCountries from allCountries and refreshes the list. A country matches when the query is
 * a substring of its name or its code, compared in lower case in the default locale.
 */
package app.dialog.handlers.country;

import garlarix.app.com.driverlicence.dialog.country.CountryDialog;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.ArrayList;
import java.util.Locale;

public class CountryFilterWatcher implements TextWatcher {
  public final CountryDialog dialog;

  public CountryFilterWatcher(CountryDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    CountryAdapter adapter = dialog.countryAdapter;
    String text = dialog.searchField.getText().toString();
    String query = text.toLowerCase(Locale.getDefault());
    adapter.filteredCountries = new ArrayList<>();
    if (query.length() == 0) {
      // An empty query restores a copy of the full list, not the full list itself.
      adapter.filteredCountries = new ArrayList<>(adapter.allCountries);
    } else {
      // Match the query against either the country name or its code.
      ArrayList<Country> matches = new ArrayList<>();
      for (Country country : adapter.allCountries) {
        // For example, the query "eg" keeps a country coded EG even if its name lacks those
        // letters.
        if (!String.valueOf(country.name).toLowerCase(Locale.getDefault()).contains(query)
            && !country.code.toLowerCase(Locale.getDefault()).contains(query)) {
          continue;
        }
        matches.add(country);
      }
      // When nothing matches, the filtered list stays empty and the list shows no rows.
      if (matches.size() != 0) {
        adapter.filteredCountries.addAll(matches);
      }
    }
    // The list view then calls getCount and getView again against the new filtered list.
    adapter.notifyDataSetChanged();
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

  @Override
  public void afterTextChanged(Editable s) {}
}
