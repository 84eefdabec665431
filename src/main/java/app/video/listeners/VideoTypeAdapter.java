/*
 * Lists video categories, each held in a VideoItem, by name. Tapping a category opens
 * VideoLearnDialog with the whole item passed as the "videoObject" extra. Like VideoListAdapter,
 * it keeps its own copy of the given list for getCount, getItem and getView, and it recycles rows
 * through a holder stored in the view tag.
 */
package app.video.listeners;

import garlarix.app.com.driverlicence.R;
import garlarix.app.com.driverlicence.dialog.video.VideoLearnDialog;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class VideoTypeAdapter extends ArrayAdapter {
    public Context context;
    public int layoutResId = 1;
    public ArrayList<VideoItem> types = null;

    public VideoTypeAdapter(Context context, int layoutResourceId, List objects) {
        super(context, layoutResourceId, objects);
        // This copy, not ArrayAdapter's list, decides every row.
        this.types = new ArrayList<VideoItem>(objects);
        this.layoutResId = layoutResourceId;
        this.context = context;
        SharedPreferences pref = context.getSharedPreferences("DriverShared", Context.MODE_PRIVATE);
        SharedPreferences.Editor ed = pref.edit();
    }

    public int getCount() {
        return this.types.size();
    }

    public Object getItem(int position) {
        return this.types.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup vgroup) {
        View v = convertView;
        VideoTypeViewHolder holder;
        final VideoItem type = this.types.get(position);
        // With no recycled row, one is inflated and its holder is created and stored as the tag.
        if (v == null) {
            LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            v = inflater.inflate(this.layoutResId, null);
            holder = new VideoTypeViewHolder();
            holder.nameView = (TextView) v.findViewById(R.id.textViewVideoType);
            v.setTag(holder);
        } else {
            // A recycled row already carries its holder.
            holder = (VideoTypeViewHolder) v.getTag();
        }
        try {
            // A blank name is shown as is, leaving an empty title rather than hiding the view as
            // VideoListAdapter does.
            holder.nameView.setText(type.name);
            // Each bind replaces the row's listener, so a tap opens the category bound last to
            // that row.
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, VideoLearnDialog.class);
                    // Putting the item itself into the intent requires VideoItem to be
                    // Serializable or Parcelable.
                    intent.putExtra("videoObject", type);
                    context.startActivity(intent);
                }
            });
        } catch (Exception exception) {
        }

        return v;
    }

    /**
     * Caches the row's name view for reuse when the row is recycled.
     */
    public class VideoTypeViewHolder {
        public TextView nameView;

        public VideoTypeViewHolder() {
        }
    }
}
