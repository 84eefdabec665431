/*
 * List adapter for the country picker that draws its rows from filteredCountries rather than from
 * the list handed to ArrayAdapter. CountryFilterWatcher replaces that list and calls
 * notifyDataSetChanged, and getCount, getItem and getView all read it, so the rows follow the
 * filter. Tapping a row returns the country name to the hosting activity and closes it.
 */
package app.dialog.handlers.country;

import garlarix.app.com.driverlicence.R;
import app.dialog.LoadingDialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class CountryAdapter extends ArrayAdapter {

  /**
   * The result code given to setResult when a country is picked; the caller's onActivityResult
   * receives it.
   */
  public int resultCode = 11;
  public ArrayList<Country> allCountries = null;
  public ArrayList<Country> filteredCountries = null;
  public Context context;
  public int layoutRes;

  public CountryAdapter(Context context, int layoutRes, List objects) {
    super(context, layoutRes, objects);
    this.context = context;
    this.layoutRes = layoutRes;
    // Each list is a separate copy of the given items, so replacing the filtered list never
    // changes allCountries.
    allCountries = new ArrayList<>(objects);
    filteredCountries = new ArrayList<>(objects);

    context.getSharedPreferences("DriverShared", Context.MODE_PRIVATE).edit();

    new LoadingDialog(context).requestWindowFeature(Window.FEATURE_NO_TITLE);
  }

  @Override
  public int getCount() {
    return filteredCountries.size();
  }

  @Override
  public Object getItem(int i) {
    return filteredCountries.get(i);
  }

  @Override
  public View getView(final int position, View convertView, ViewGroup parent) {
    ViewHolder holder;

    final Country country = filteredCountries.get(position);

    LayoutInflater layoutInflater =
        (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    // A row is inflated only when no recycled view is offered, and its ViewHolder is kept in the
    // view's tag.
    if (convertView == null) {
      convertView = layoutInflater.inflate(layoutRes, null);

      holder = new ViewHolder();
      holder.nameView = (TextView) convertView.findViewById(R.id.textViewName);
      holder.flagView = (ImageView) convertView.findViewById(R.id.imageViewCountry);

      convertView.setTag(holder);
    } else {
      holder = (ViewHolder) convertView.getTag();
    }

    try {
      holder.nameView.setText("" + country.name);
    } catch (Exception ignored) {
    }

    // The listener is set again on every bind so that a recycled row reports the country it now
    // shows.
    convertView.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            String name = country.name;

            // The name goes back under the "country" extra; the context has to be an Activity
            // because setResult and finish are called on it.
            Intent returnIntent = new Intent();
            returnIntent.putExtra("country", name);
            ((Activity) context).setResult(resultCode, returnIntent);
            ((Activity) context).finish();
          }
        });

    return convertView;
  }

  public class ViewHolder {
    public TextView nameView;
    public ImageView flagView;
  }
}
