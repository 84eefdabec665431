/*
 * Pairs a drawable resource id with a title for one traffic sign, and can be put into an Intent as
 * a Parcelable. An empty sign has imageRes 0 and an empty title.
 */
package app.learn.trafficsigns;

import android.os.Parcel;
import android.os.Parcelable;

public class TrafficSign implements Parcelable {

    public int imageRes = 0;
    public String title = "";

    public TrafficSign() { }

    /**
     * The int is read before the string, matching the order in writeToParcel; both sides must
     * change together.
     */
    public TrafficSign(Parcel in) {
        imageRes = in.readInt();
        title = in.readString();
    }

    public static final Parcelable.Creator<TrafficSign> CREATOR = new Parcelable.Creator<TrafficSign>() {
        @Override
        public TrafficSign createFromParcel(Parcel in) {

            return new TrafficSign(in);
        }

        @Override
        public TrafficSign[] newArray(int size) {

            return new TrafficSign[size];
        }
    };

    /**
     * Builds a sign directly from a resource id and a title, with no parcel involved.
     */
    public TrafficSign(int imageRes, String title) {
        this.imageRes = imageRes;
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // The write order here sets the read order in the Parcel constructor.
        dest.writeInt(imageRes);
        dest.writeString(title);
    }
}
