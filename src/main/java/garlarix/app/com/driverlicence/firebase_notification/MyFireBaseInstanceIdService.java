/*
 * Responds to Firebase instance ID token refreshes by reading the current token and writing it to
 * the debug log; nothing here stores the token or sends it anywhere.
 */
package garlarix.app.com.driverlicence.firebase_notification;

import android.annotation.SuppressLint;
import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

public class MyFireBaseInstanceIdService extends FirebaseInstanceIdService {

    @SuppressLint("LongLogTag")
    @Override
    public void onTokenRefresh() {
        // Get updated InstanceID token, requesting a new one when it is missing or stale.
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        Log.d("MyFireBaseInstanceIdService", "Refrish Token Event :" + refreshedToken);
    }



}
