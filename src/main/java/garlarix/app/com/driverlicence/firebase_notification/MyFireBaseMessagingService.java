/*
 * Turns incoming Firebase messages into a status-bar notification that opens SplashScreenActivity.
 * handleIntent reads the raw "data" extra as JSON and, when that holds a nested "data" object,
 * passes it to showNotification. showNotification builds the notification from the optional title,
 * body, type and url keys. onMessageReceived only logs the sender, the data payload and any
 * notification fields.
 */
package garlarix.app.com.driverlicence.firebase_notification;

import garlarix.app.com.driverlicence.R;
import garlarix.app.com.driverlicence.splash.SplashScreenActivity;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import org.json.JSONObject;

public class MyFireBaseMessagingService extends FirebaseMessagingService {

    @SuppressLint("LongLogTag")
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        String from = remoteMessage.getFrom();
        remoteMessage.getData();
        Log.d("Main", "Remote Message From :" + from);

        if (remoteMessage.getData().size() > 0) {
            Log.d("Main", "Remote Message Data :" + remoteMessage.getData());
        }

        if (remoteMessage.getNotification() != null) {
            Log.d("Main", "Remote Message Body :" + remoteMessage.getNotification().getBody());
            String notificationTitle = remoteMessage.getNotification().getTitle();
            String notificationBody = remoteMessage.getNotification().getBody();
            String notificationClick_action = remoteMessage.getNotification().getClickAction();
            Log.d("MyFireBaseMessagingService", "Message Notification Title: " + notificationTitle);
            Log.d("MyFireBaseMessagingService", "Message Notification Body: " + notificationBody);
            Log.d("MyFireBaseMessagingService", "Message Notification click_action: " + notificationClick_action);
        }
    }

    /**
     * Example: {"title":"T","body":"B","url":"u"} yields a notification titled T with text B, and
     * tapping it opens SplashScreenActivity with extra url=u. A missing title falls back to the
     * app name, and a missing body leaves the text empty.
     */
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

            // CLEAR_TOP with SINGLE_TOP reuses an existing SplashScreenActivity at the top of the
            // task, which then receives this intent as a new intent instead of being recreated.
            notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

            // Request code 0 with FLAG_UPDATE_CURRENT means every notification shares one pending
            // intent, whose extras are replaced by those of the latest message.
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this);
            notificationBuilder.setSmallIcon(R.mipmap.logo_icon2);
            notificationBuilder.setContentTitle(title);
            notificationBuilder.setAutoCancel(true);
            notificationBuilder.setContentIntent(pendingIntent);
            notificationBuilder.setPriority(5);
            notificationBuilder.setContentText(message);
            notificationBuilder.setAutoCancel(true);
            notificationBuilder.setDefaults(Notification.DEFAULT_LIGHTS);

            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // The fixed id 0 makes each new notification replace the previous one instead of
            // stacking.
            notificationManager.notify(0, notificationBuilder.build());
        }catch (Exception ex){

        }
    }

    @Override
    public void handleIntent(Intent intent) {
        String notificationBody = "";
        try {
            if (intent.hasExtra("data")) {
                notificationBody = (String) intent.getExtras().get("data");
            }
            // A parse failure, a non-string extra or a missing nested "data" object means
            // showNotification is never reached, so no notification appears.
            JSONObject dataNotification = new JSONObject(notificationBody);
            if (dataNotification.has("data"))
                showNotification(dataNotification.getJSONObject("data"));
        } catch (Exception e) {

        }
    }
}
