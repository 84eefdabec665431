/*
 * Holds a learning section's id and name, and can be put into an Intent as a Parcelable. Its id
 * decides which screen LearnTypeItemClickListener opens.
 */
package app.learn.type;

import android.os.Parcel;
import android.os.Parcelable;

public class LearnType implements Parcelable {

    public String id = "";
    public String name = "";

    public LearnType() { }

    /**
     * Builds a section directly from its id and its display name.
     */
    public LearnType(String id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * Reads id and then name, the same order as writeToParcel.
     */
    public LearnType(Parcel in) {
        id = in.readString();
        name = in.readString();
    }

    public static final Parcelable.Creator<LearnType> CREATOR = new Parcelable.Creator<LearnType>() {
        @Override
        public LearnType createFromParcel(Parcel in) {

            return new LearnType(in);
        }

        @Override
        public LearnType[] newArray(int size) {

            return new LearnType[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(id);
        dest.writeString(name);
    }
}
