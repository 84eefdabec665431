/*
 * Turns each TextType in the list into one row that shows its name, inflating the row layout once
 * and reusing recycled rows through a ViewHolder kept in the view's tag.
 */
package app.learn.texttype;

import garlarix.app.com.driverlicence.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

public class TextTypeAdapter extends ArrayAdapter<TextType> {

    public Context context;
    public int layoutId;

    /**
     * The layout id is kept so getView can inflate it; that layout must contain
     * R.id.textViewLearn, or the holder's TextView is null.
     */
    public TextTypeAdapter(Context context, int layoutId, List<TextType> items) {
        super(context, layoutId, items);
        this.context = context;
        this.layoutId = layoutId;
    }

    /**
     * Holder for the list items.
     */
    public class ViewHolder {
        public TextView textView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextType item = getItem(position);
        // The inflater is fetched on every call, but it is used only when there is no recycled
        // row.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        ViewHolder viewHolder = null;

        // A null convertView means the list has no row to recycle, so a new one is inflated and
        // its TextView is looked up once and cached.
        if (convertView == null) {
            convertView = inflater.inflate(layoutId, null);

            viewHolder = new ViewHolder();
            viewHolder.textView = convertView.findViewById(R.id.textViewLearn);

            convertView.setTag(viewHolder);
        } else {
            // A recycled row was created by the branch above, so its tag is always this adapter's
            // ViewHolder.
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Runs on new and recycled rows alike, so a reused row never keeps the previous item's
        // name.
        viewHolder.textView.setText(item.name);

        return convertView;
    }
}
