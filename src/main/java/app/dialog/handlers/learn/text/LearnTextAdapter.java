/*
 * Shows each LearnTextItem as a row holding its name and reuses recycled rows. Items come from the
 * list given to ArrayAdapter, so the row positions match the list that the load callback fills.
 */
package app.dialog.handlers.learn.text;

import garlarix.app.com.driverlicence.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

public class LearnTextAdapter extends ArrayAdapter<LearnTextItem> {
  public Context context;
  public int layoutRes;

  public LearnTextAdapter(Context context, int layoutRes, List<LearnTextItem> objects) {
    super(context, layoutRes, objects);
    this.context = context;
    this.layoutRes = layoutRes;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    ViewHolder holder;

    final LearnTextItem data = getItem(position);

    LayoutInflater layoutInflater =
        (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    // A row is inflated only when no view is recycled, and its TextView is looked up once and
    // cached in the tag.
    if (convertView == null) {
      convertView = layoutInflater.inflate(layoutRes, null);

      holder = new ViewHolder();
      holder.titleView = (TextView) convertView.findViewById(R.id.textViewLearn);

      convertView.setTag(holder);
    } else {
      holder = (ViewHolder) convertView.getTag();
    }

    // Only the name is shown; the id and url stay on the item for the click handler.
    holder.titleView.setText(data.name);

    return convertView;
  }

  public class ViewHolder {
    public TextView titleView;
  }
}
