package app.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

public class FontUtils {
   /**
    * Sets the bundled kufi font on TextView, EditText and Button; other views are left unchanged.
    * Always returns true.
    */
   public static boolean applyFont(Context context, View view){
         SharedPreferences    prefs = context.getSharedPreferences("shagradyShared",Context.MODE_PRIVATE);
        String Language = prefs.getString("language", "");

        // the same font is used whatever the language is
        Typeface font = Typeface.createFromAsset(context.getAssets(),"DroidKufi-Bold.ttf");

        if(view instanceof TextView) {
            ((TextView) view).setTypeface(font);
        }  else if(view instanceof EditText) {
            ((EditText) view).setTypeface(font);
        } else if(view instanceof Button) {
            ((Button) view).setTypeface(font);
        }

        return true;
    }
    /**
     * view must be a RadioButton or the cast throws ClassCastException; fontPath is an asset path.
     * Always returns true.
     */
    public static boolean applyFontFromAsset(Context context, View view,String fontPath){
        Typeface font = Typeface.createFromAsset(context.getAssets(),fontPath);
        ((RadioButton) view).setTypeface(font);

        return true;
    }
}
