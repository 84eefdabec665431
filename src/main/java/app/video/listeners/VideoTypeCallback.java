/*
 * Parses the server's JSON array of video categories into VideoItem objects and sets a new
 * VideoTypeAdapter on the VideoLearnTypeDialog's list. An empty array still installs an adapter,
 * which gives an empty list with no placeholder. A parse failure anywhere leaves the list
 * unchanged, since the adapter is built only after every element has been read.
 */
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

    @Override
    public void onSuccess(String content) {
        try {
            ArrayList<VideoItem> types = new ArrayList<>();
            JSONObject typeJson;
            // The body must be a JSON array, and each element must be an object, or parsing stops
            // before the list is updated.
            JSONArray typesJson = new JSONArray(content);
            VideoItem videoType;
            for (int i = 0; i < typesJson.length(); i++) {
                typeJson = typesJson.getJSONObject(i);
                videoType = new VideoItem();
                // Only keys present in an element are copied: "type" goes to type, "type_text"
                // goes to typeText, and "name" is what VideoTypeAdapter shows.
                if (typeJson.has("id")) {
                    videoType.id = typeJson.getString("id");
                }
                if (typeJson.has("type") && typeJson.getString("type") != null) {
                    videoType.type = typeJson.getString("type");
                }
                if (typeJson.has("type_text") && typeJson.getString("type_text") != null) {
                    videoType.typeText = typeJson.getString("type_text");
                }
                if (typeJson.has("name")) {
                    videoType.name = typeJson.getString("name");
                }
                types.add(videoType);
            }
            // The adapter is stored on the dialog as well as set on its list.
            this.dialog.adapter = new VideoTypeAdapter(this.dialog.context, R.layout.video_type_row_item, types);
            this.dialog.typeList.setAdapter(this.dialog.adapter);
        } catch (Exception e) {

        }
    }
}
