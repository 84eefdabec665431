/*
 * Static helpers: concat("q", 31) yields "q31", and putText copies an EditText's untrimmed text
 * into a map under a key.
 */
package util;

import android.widget.EditText;

import java.util.HashMap;

public class StringUtils {

    public static String concat(String prefix, int number) {
        return prefix + number;
    }

    /**
     * Puts the field's text, as typed, under key.
     */
    public static void putText(EditText edit, HashMap<String, String> map, String key) {
        map.put(key, edit.getText().toString());
    }
}
