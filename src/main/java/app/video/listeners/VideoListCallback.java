/*
 * Parses the server's JSON array of videos into VideoItem objects and installs a VideoListAdapter
 * on the VideoLearnDialog's list, or shows the no-video layout when the array is empty. Each
 * element must be a JSON object, and keys absent from an element leave the matching VideoItem
 * field unset. If parsing fails, the list and placeholder keep their current state, since the UI
 * is touched only after the whole array is read.
 */
package app.video.listeners;

import garlarix.app.com.driverlicence.R;
import garlarix.app.com.driverlicence.dialog.video.VideoLearnDialog;
import app.config.ApiUrls;
import app.config.NetworkRequester;

import android.view.View;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class VideoListCallback implements NetworkRequester.ResponseCallback {

    public final VideoLearnDialog dialog;

    public VideoListCallback(VideoLearnDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onError(String message) {

    }

    @Override
    public void onSuccess(String content) {
        try {
            ArrayList<VideoItem> vList = new ArrayList<>();
            JSONObject videoJson;
            // The whole body must be a JSON array; an object or malformed text throws before
            // anything is shown.
            JSONArray videos = new JSONArray(content);
            VideoItem video;
            for (int i = 0; i < videos.length(); i++) {
                videoJson = videos.getJSONObject(i);
                video = new VideoItem();
                if (videoJson.has("id")) {
                    video.id = videoJson.getString("id");
                }
                if (videoJson.has("id_type") && videoJson.getString("id_type") != null) {
                    video.type = videoJson.getString("id_type");
                }
                if (videoJson.has("url") && videoJson.getString("url") != null) {
                    // The stored url joins the base URL from the dialog's store,
                    // ApiUrls.videosPath and the server's relative url; VideoListAdapter hands
                    // this full address to ViewActivity.
                    video.url = this.dialog.store.getMainUrl() + ApiUrls.videosPath + videoJson.getString("url");
                }
                if (videoJson.has("name")) {
                    video.name = videoJson.getString("name");
                }
                vList.add(video);
            }
            // Only a non-empty result replaces the adapter and hides the placeholder. An empty
            // array shows the placeholder and leaves any earlier adapter in place.
            if (vList.size() > 0) {
                this.dialog.itemAdapter = new VideoListAdapter(this.dialog.context, R.layout.vidio_list_row_item, vList);
                this.dialog.videoList.setAdapter(this.dialog.itemAdapter);
                this.dialog.noVideoLayout.setVisibility(View.GONE);
            } else {
                this.dialog.noVideoLayout.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {

        }
    }
}
