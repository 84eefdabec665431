/*
 * Lets a video or video-type row cross screens inside an Intent as five strings in a fixed order.
 * writeToParcel and the Parcel constructor must list id, type, typeText, name and url identically,
 * because the parcel keeps values by position only. CREATOR rebuilds items and arrays on the
 * receiving side.
 */
package app.video.listeners;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A video type or a video, passed to VideoLearnDialog as the "videoObject" extra. type holds the
 * type id ("type" for a type row, "id_type" for a video row).
 */
public class VideoItem implements Parcelable {

    public String id = "";
    public String type = "";
    public String typeText = "";
    public String name = "";
    public String url = "";

    /**
     * Used when filling a row from data, so every unset field stays "".
     */
    public VideoItem() { }

    public VideoItem(Parcel in) {
        id = in.readString();
        type = in.readString();
        typeText = in.readString();
        name = in.readString();
        url = in.readString();
    }

    public static final Parcelable.Creator<VideoItem> CREATOR = new Parcelable.Creator<VideoItem>() {
        @Override
        public VideoItem createFromParcel(Parcel in) {
            return new VideoItem(in);
        }

        @Override
        public VideoItem[] newArray(int size) {
            return new VideoItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as the Parcel constructor reads them.
        dest.writeString(id);
        dest.writeString(type);
        dest.writeString(typeText);
        dest.writeString(name);
        dest.writeString(url);
    }
}
