package app.video.listeners;

import garlarix.app.com.driverlicence.R;
import garlarix.app.com.driverlicence.dialog.video.VideoLearnTypeDialog;
import app.config.NetworkRequester;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class VideoTypeCallback implements NetworkRequester.ResponseCallback {

    public final VideoLearnTypeDialog dialog;

    public VideoTypeCallback(VideoLearnTypeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onError(String message) {

    }

    /**
     * Expects a JSON array of type objects; each element becomes a VideoItem even when some keys
     * are missing.
     */
    @Override
    public void onSuccess(String content) {
        try {
            ArrayList<VideoItem> yearList = new ArrayList<>();
            ArrayList<String> stringArrayList = new ArrayList<>();
            JSONObject r;
            JSONArray years = new JSONArray(content);
            VideoItem year;
            for (int i = 0; i < years.length(); i++) {
                r = years.getJSONObject(i);
                year = new VideoItem();
                if (r.has("id")) {
                    year.id = r.getString("id");
                }
                // The "type" key fills the same field that the video list fills from "id_type".
                if (r.has("type") && r.getString("type") != null) {
                    year.type = r.getString("type");
                }
                if (r.has("type_text") && r.getString("type_text") != null) {
                    year.typeText = r.getString("type_text");
                    stringArrayList.add(r.getString("type_text"));
                }
                if (r.has("name")) {
                    year.name = r.getString("name");
                }
                yearList.add(year);
            }
            // Unlike the video list, the adapter is set even for an empty array, so the list then
            // shows no rows.
            this.dialog.adapter = new VideoTypeAdapter(this.dialog.context, R.layout.video_type_row_item, yearList);
            this.dialog.typeList.setAdapter(this.dialog.adapter);
        } catch (Exception e) {

        }
    }
}
