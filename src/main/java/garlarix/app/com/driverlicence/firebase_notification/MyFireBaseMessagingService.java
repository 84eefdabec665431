package garlarix.app.com.driverlicence.firebase_notification;

import garlarix.app.com.driverlicence.R;
import garlarix.app.com.driverlicence.splash.SplashScreenActivity;

import android.annotation.SuppressLint;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import c.f.d.e_2;

import com.google.firebase.messaging.FirebaseMessagingService;

import d.d.c.d.a_2;

import org.json.JSONObject;

public class MyFireBaseMessagingService extends FirebaseMessagingService {

    @SuppressLint("LongLogTag")
    @Override
    public void e(a_2 RemoteMessage) {

        String from = RemoteMessage.b.getString("from");
        RemoteMessage.a();
        Log.d("Main", "Remote Message From :" + from);

        if (RemoteMessage.a().size() > 0) {
            Log.d("Main", "Remote Message Data :" + RemoteMessage.a());
        }

        if (RemoteMessage.b() != null) {
            Log.d("Main", "Remote Message Body :" + RemoteMessage.b().b);
            String notificationTitle = RemoteMessage.b().a;
            String notificationBody = RemoteMessage.b().b;
            String notificationClick_action = RemoteMessage.b().c;
            Log.d("MyFireBaseMessagingService", "Message Notification Title: " + notificationTitle);
            Log.d("MyFireBaseMessagingService", "Message Notification Body: " + notificationBody);
            Log.d("MyFireBaseMessagingService", "Message Notification click_action: " + notificationClick_action);
        }
    }

    public final void showNotification(JSONObject data) {
        try {
            String title = getResources().getString(R.string.app_name);
            String message = "";

            if (data.has("title"))
                title = data.getString("title");
            if (data.has("body"))
                message = data.getString("body");

            Intent notificationIntent = new Intent(this, SplashScreenActivity.class);
            if (data.has("type"))
                notificationIntent.putExtra("type", data.getString("type"));
            if (data.has("url"))
                notificationIntent.putExtra("url", data.getString("url"));

            notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            e_2 notificationBuilder = new e_2(this);
            notificationBuilder.N.icon = R.mipmap.logo_icon2;
            notificationBuilder.e(title);
            notificationBuilder.c(true);
            notificationBuilder.f = pendingIntent;
            notificationBuilder.l = 5;
            notificationBuilder.d(message);
            notificationBuilder.c(true);
            notificationBuilder.N.defaults = 4;
            notificationBuilder.N.flags |= 1;

            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.notify(0, notificationBuilder.a());
        }catch (Exception ex){

        }
    }

    @Override
    public void a(Intent intent) {
        String notificationBody = "";
        try {
            if (intent.hasExtra("data")) {
                notificationBody = (String) intent.getExtras().get("data");
            }
            JSONObject dataNotification = new JSONObject(notificationBody);
            if (dataNotification.has("data"))
                showNotification(dataNotification.getJSONObject("data"));
        } catch (Exception tue) {

        }
    }
}
