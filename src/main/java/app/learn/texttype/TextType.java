/*
 * Carries a text type's id and display name, and lets it travel inside an Intent as a Parcelable;
 * both fields default to empty strings until the loader or the parcel fills them.
 */
package app.learn.texttype;

import android.os.Parcel;
import android.os.Parcelable;

public class TextType implements Parcelable {

    public String id = "";
    public String name = "";

    public TextType() { }

    /**
     * Reads the fields in the same order that writeToParcel wrote them, id first and then name;
     * swapping either side would put the id into name.
     */
    public TextType(Parcel in) {
        id = in.readString();
        name = in.readString();
    }

    public static final Parcelable.Creator<TextType> CREATOR = new Parcelable.Creator<TextType>() {
        @Override
        public TextType createFromParcel(Parcel in) {

            return new TextType(in);
        }

        @Override
        public TextType[] newArray(int size) {

            return new TextType[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero marks that the parcel carries no file descriptors, only two strings.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(id);
        dest.writeString(name);
    }
}
