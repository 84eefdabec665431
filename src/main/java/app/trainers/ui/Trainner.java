/*
 * Carries one trainer's fields between screens as a Parcelable, so the whole record can travel in
 * an Intent extra. writeToParcel writes the sixteen strings and then the gallery list, and the
 * Parcel constructor reads them back in exactly that order. A parcel stores values by position
 * only, so adding, removing or reordering a field on one side shifts every later value on the
 * other. Android uses CREATOR to rebuild single instances and arrays on the receiving side.
 */
package app.trainers.ui;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * One trainer as filled by TrainersListCallback and passed between screens as "trainnerObject".
 * Every String starts as "" rather than null, because readers call equalsIgnoreCase on them.
 */
public class Trainner implements Parcelable {
    public String id = "";
    public String status = "";
    public String name = "";
    public String phone = "";
    public String email = "";
    public String price = "";
    public String description = "";
    public String locationName = "";
    public String city = "";
    public String latitude = "";
    public String longitude = "";
    public String sex = "";
    public String country = "";
    public String rating = "";
    public String centerName = "";
    public String imageUrl = "";
    /**
     * Created here because the Parcel constructor fills this existing list with readTypedList
     * rather than assigning a new one.
     */
    public ArrayList<GalleryImage> galleryImages = new ArrayList<>();

    public static final Parcelable.Creator<Trainner> CREATOR = new Parcelable.Creator<Trainner>() {
        @Override
        public Trainner createFromParcel(Parcel in) {
            return new Trainner(in);
        }

        @Override
        public Trainner[] newArray(int size) {
            return new Trainner[size];
        }
    };

    /**
     * Used when building a trainer field by field, so every field keeps its empty default.
     */
    public Trainner() { }

    public Trainner(Parcel in) {
        // A string written as null comes back null and replaces the "" default, so the non-null
        // rule holds only while writers never set null.
        id = in.readString();
        status = in.readString();
        name = in.readString();
        phone = in.readString();
        email = in.readString();
        price = in.readString();
        description = in.readString();
        locationName = in.readString();
        city = in.readString();
        latitude = in.readString();
        longitude = in.readString();
        sex = in.readString();
        country = in.readString();
        rating = in.readString();
        centerName = in.readString();
        imageUrl = in.readString();
        // Reads the list last, matching writeToParcel, and needs GalleryImage.CREATOR to rebuild
        // each image.
        in.readTypedList(galleryImages, GalleryImage.CREATOR);
    }

    @Override
    public int describeContents() {
        // Zero because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as the Parcel constructor reads them.
        dest.writeString(id);
        dest.writeString(status);
        dest.writeString(name);
        dest.writeString(phone);
        dest.writeString(email);
        dest.writeString(price);
        dest.writeString(description);
        dest.writeString(locationName);
        dest.writeString(city);
        dest.writeString(latitude);
        dest.writeString(longitude);
        dest.writeString(sex);
        dest.writeString(country);
        dest.writeString(rating);
        dest.writeString(centerName);
        dest.writeString(imageUrl);
        dest.writeTypedList(galleryImages);
    }
}
