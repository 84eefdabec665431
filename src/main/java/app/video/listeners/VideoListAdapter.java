/*
 * Renders a list of VideoItem objects as rows showing each video's name, and opens ViewActivity
 * with the video's url when a row is tapped. It keeps its own copy of the given list and answers
 * getCount, getItem and getView from that copy, so items added or removed through ArrayAdapter's
 * own methods do not change what is shown. Rows are recycled, and each row keeps a holder in its
 * view tag so getView does not look the title view up again.
 */
package app.video.listeners;

import garlarix.app.com.driverlicence.R;
import garlarix.app.com.driverlicence.dialog.video.view.ViewActivity;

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

public class VideoListAdapter extends ArrayAdapter {
    public Context context;
    /**
     * Replaced by the constructor argument before any row is inflated.
     */
    public int layoutResId = 1;
    public ArrayList<VideoItem> videos = null;

    public VideoListAdapter(Context context, int layoutResourceId, List objects) {
        super(context, layoutResourceId, objects);
        // This copy's size and order decide every row.
        this.videos = new ArrayList<VideoItem>(objects);
        this.layoutResId = layoutResourceId;
        this.context = context;
        SharedPreferences pref = context.getSharedPreferences("DriverShared", Context.MODE_PRIVATE);
        SharedPreferences.Editor ed = pref.edit();
    }

    public int getCount() {
        return this.videos.size();
    }

    public Object getItem(int position) {
        return this.videos.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup vgroup) {
        View v = convertView;
        VideoViewHolder holder;
        final VideoItem video = this.videos.get(position);
        // A null convertView means no recycled row is available, so one is inflated and its holder
        // is created once and stored as the tag.
        if (v == null) {
            LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            v = inflater.inflate(this.layoutResId, null);
            holder = new VideoViewHolder();
            holder.titleView = (TextView) v.findViewById(R.id.textViewVideo);
            v.setTag(holder);
        } else
            holder = (VideoViewHolder) v.getTag();
        try {
            // A blank name hides the title instead of leaving an empty line. Visibility is set in
            // both branches because a recycled row may still carry the other state.
            if (!video.name.equalsIgnoreCase("")) {
                holder.titleView.setText(video.name);
                holder.titleView.setVisibility(View.VISIBLE);
            } else {
                holder.titleView.setVisibility(View.GONE);
            }
            // A new listener is attached on each bind and replaces the one from the row's previous
            // item. Because video is final, the listener captures the item bound last.
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, ViewActivity.class);
                    // The url passed as "playUrl" is the full address that VideoListCallback
                    // builds from the base URL, the videos path and the server's url field.
                    intent.putExtra("playUrl", video.url);
                    context.startActivity(intent);
                }
            });
        } catch (Exception exception) {
        }
        return v;
    }

    /**
     * Caches the row's title view for reuse when the row is recycled.
     */
    public class VideoViewHolder {
        public TextView titleView;

        public VideoViewHolder() {
        }
    }
}
