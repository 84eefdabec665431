/*
 * Static helpers that screens call directly: they start the ads SDK, launch view, mail and call
 * intents through the given context, and check form fields. The two checks share one path.
 * isValidMobile runs isFilled first, so a blank field gets the required-field error and never
 * reaches the pattern check. Each check marks the failing field with setError and returns false,
 * and the caller stops submitting. The nested interface and result type carry a latitude/longitude
 * pair through onLocationChanged.
 */
package app.location2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.ads.MobileAds;

/**
 * Static helpers shared by the screens: ads start-up, links, mail, calls, form checks and the
 * location callback types.
 */
public class AdsInitializer {

    public static void initialize(Context context, String appId) {
        MobileAds.initialize(context, appId);
    }

    public static void openUrl(Context context, String url) {
        // Uri.parse keeps the address as given, so callers pass a full address with its scheme.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public static void sendEmail(Context context, String address) {
        context.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + address)));
    }

    /**
     * Callers check or have just been granted CALL_PHONE before calling.
     */
    public static void callPhone(Context context, String number) {
        context.startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + number)));
    }

    /**
     * An empty field (spaces only counts as empty) gets an error shown on it.
     */
    public static boolean isFilled(Context context, TextView field) {
        // Trimming first makes "   " count as empty, the same as "".
        if (field.getText().toString().trim().isEmpty()) {
            field.setError("هذا الحقل مطلوب");
            return false;
        }
        return true;
    }

    /**
     * A mobile number is 9 to 15 digits, optionally after a leading + or 00.
     */
    public static boolean isValidMobile(Context context, EditText field) {
        if (!isFilled(context, field)) {
            return false;
        }
        // The trimmed text must match as a whole. "0791112223" (10 digits) passes, and so does
        // "00962700000000" (00 then 12 digits). An 8-digit number, or one with spaces or dashes
        // inside, fails and gets this second error instead.
        if (!field.getText().toString().trim().matches("(\\+|00)?[0-9]{9,15}")) {
            field.setError("رقم الهاتف غير صحيح");
            return false;
        }
        return true;
    }

    public interface LocationCallback {
        void onLocationChanged(LocationResult locationResult);
    }

    public static class LocationResult {
        public double latitude, longitude;

        public LocationResult(double latitude, double longitude) {
            this.latitude = latitude;
            this.longitude = longitude;
        }

        @Override
        public String toString() {
            // Gives "lat,lng" with no space, for example "31.95442,35.935432".
            return latitude + "," + longitude;
        }
    }
}
