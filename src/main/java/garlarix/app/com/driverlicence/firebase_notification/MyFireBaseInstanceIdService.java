package garlarix.app.com.driverlicence.firebase_notification;

import android.annotation.SuppressLint;
import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

import d.d.c.c.h_2;
import d.d.c.c.q;

public class MyFireBaseInstanceIdService extends FirebaseInstanceIdService {

    @SuppressLint("LongLogTag")
    @Override
    public void e() {
        // Get updated InstanceID token, requesting a new one when it is missing or stale.
        FirebaseInstanceId instanceId = FirebaseInstanceId.a();
        q storedToken = instanceId.e();
        if (storedToken == null || storedToken.c(h_2.f)) {
            d.d.c.a_2 firebaseApp = instanceId.a;
            firebaseApp.d();
            FirebaseInstanceIdService.i(firebaseApp.a);
        }
        String refreshedToken = storedToken != null ? storedToken.a : null;
        Log.d("MyFireBaseInstanceIdService", "Refrish Token Event :" + refreshedToken);
    }



}
