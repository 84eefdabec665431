/*
 * Reads and writes app settings in the private "DriverShared" preferences file. Each getter
 * returns "" or false when its key is missing. Each setter writes through one editor created in
 * the constructor and calls commit, which saves synchronously on the calling thread.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * That Like Hypirlink to get and save data at "Prefernce"
 */

public class AppPreferences {
    public  SharedPreferences prefs;
    public  SharedPreferences.Editor editor;
    public Context context;

    public AppPreferences(Context context) {
        prefs = context.getSharedPreferences("DriverShared", Context.MODE_PRIVATE);
        editor = prefs.edit();
        this.context = context;
    }

    public String getMainUrl() {
        return prefs.getString("MainURL", "");
    }
    public String getThemeColor() {
        return prefs.getString("ThemColor", "");
    }
    public String getFontType() {
        return prefs.getString("FontType", "");
    }
    public void setRated(boolean b){
        editor.putBoolean("hasRatting",b);
        editor.commit();
    }

    public void setTrainerRating(String rating){
        editor.putString("trainerRatting",rating);
        editor.commit();
    }
    public void setTrainerRatingName(String name){
        editor.putString("trainerRattingName",name);
        editor.commit();
    }

    /**
     * Reports false until setRated(true) has been committed.
     */
    public boolean hasRated(){
        return prefs.getBoolean("hasRatting",false);
    }

}
