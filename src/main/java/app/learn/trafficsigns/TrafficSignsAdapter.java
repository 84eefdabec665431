/*
 * Shows each TrafficSign as an image row and reuses recycled rows through a cached ViewHolder. It
 * also shows an extra view only under the last row of the list.
 */
package app.learn.trafficsigns;

import garlarix.app.com.driverlicence.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import java.util.List;

public class TrafficSignsAdapter extends ArrayAdapter<TrafficSign> {

    public Context context;
    public int layoutId;

    public TrafficSignsAdapter(Context context, int layoutId, List<TrafficSign> items) {
        super(context, layoutId, items);
        this.context = context;
        this.layoutId = layoutId;
    }

    /**
     * Holder for the list items.
     */
    public class ViewHolder {
        public View view;
        public ImageView imageView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TrafficSign item = getItem(position);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        ViewHolder viewHolder = null;

        // Only a new row needs inflating and looking up R.id.imageView and R.id.view; recycled
        // rows get the cached holder from their tag.
        if (convertView == null) {
            convertView = inflater.inflate(layoutId, null);

            viewHolder = new ViewHolder();
            viewHolder.imageView = convertView.findViewById(R.id.imageView);
            viewHolder.view = convertView.findViewById(R.id.view);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // The title is not shown here; each row displays only the sign's drawable.
        viewHolder.imageView.setImageResource(item.imageRes);

        // Both branches set visibility because a recycled row keeps whatever state it had before.
        // With 5 items, only position 4 equals getCount() - 1, so only that row shows the view.
        if (position == getCount() - 1) {
            viewHolder.view.setVisibility(View.VISIBLE);
        } else {
            viewHolder.view.setVisibility(View.GONE);
        }

        return convertView;
    }
}
