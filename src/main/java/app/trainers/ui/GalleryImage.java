/*
 * One gallery image of a trainer, an id and a URL, made Parcelable so it can travel inside an
 * Intent extra or Bundle.
 */
package app.trainers.ui;

import android.os.Parcel;
import android.os.Parcelable;

public class GalleryImage implements Parcelable {
    public String id = "";
    public String url ="";

    public static final Parcelable.Creator<GalleryImage> CREATOR = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel in) {
            return new GalleryImage(in);
        }

        @Override
        public Object[] newArray(int size) {
            return new GalleryImage[size];
        }
    };

    public GalleryImage(){ }

    public GalleryImage(String id, String url){
        this.url = url;
        this.id = id;
    }

    /**
     * Fields are read in the order writeToParcel writes them, id then url; changing one order
     * without the other swaps the two values.
     */
    public GalleryImage(Parcel in) {
        id = in.readString();
        url = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(url);

    }

}
