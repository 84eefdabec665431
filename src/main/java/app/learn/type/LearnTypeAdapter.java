/*
 * Shows each LearnType as a row holding its name, and reuses recycled rows through a ViewHolder
 * kept in the view's tag.
 */
package app.learn.type;

import garlarix.app.com.driverlicence.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

public class LearnTypeAdapter extends ArrayAdapter<LearnType> {

    public Context context;
    public int layoutId;

    public LearnTypeAdapter(Context context, int layoutId, List<LearnType> items) {
        super(context, layoutId, items);
        this.context = context;
        this.layoutId = layoutId;
    }

    /**
     * Holder for the list items.
     */
    public class ViewHolder {
        public View view;
        public TextView textView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LearnType item = getItem(position);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        ViewHolder viewHolder = null;

        // A new row is inflated and its views are looked up once; a recycled row keeps its holder
        // in the tag.
        if (convertView == null) {
            convertView = inflater.inflate(layoutId, null);

            viewHolder = new ViewHolder();
            viewHolder.textView = convertView.findViewById(R.id.textViewLearn);
            viewHolder.view = convertView.findViewById(R.id.view);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Set on every call, so a reused row shows the current item's name and not an earlier one.
        viewHolder.textView.setText(item.name);

        return convertView;
    }
}
