// Stand-in for Firebase's deprecated token-refresh service: no push service refreshes tokens here,
// so nothing calls onTokenRefresh but the app's own code or a test.
package com.google.firebase.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseInstanceIdService extends Service {

    public void onTokenRefresh() {
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }
}
