/*
 * Checks the push path: a data message given to MyFireBaseMessagingService posts a notification
 * whose content intent opens SplashScreenActivity, and the splash then forwards to Browser with
 * the message's url. Title, body and url all come from one JSON string nested under a "data" key
 * inside the extra named "data". A second test calls onTokenRefresh directly and expects a log
 * line under the service's tag that ends with the token FirebaseInstanceId returns.
 */
package garlarix.app.com.driverlicence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.iid.FirebaseInstanceId;

import garlarix.app.com.driverlicence.brows.Browser;
import garlarix.app.com.driverlicence.firebase_notification.MyFireBaseInstanceIdService;
import garlarix.app.com.driverlicence.firebase_notification.MyFireBaseMessagingService;
import garlarix.app.com.driverlicence.splash.SplashScreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** A pushed data message posts a notification that opens the splash on its url; a new token is logged. */
@RunWith(RobolectricTestRunner.class)
public class PushMessageTest
{
    @Test
    public void dataMessageNotificationOpensTheSplashWhichOpensBrowserOnTheUrl()
    {
        Context app = RuntimeEnvironment.getApplication();
        // The outer "data" object wraps the title, body and url fields that the notification and
        // Browser must show.
        Intent message = new Intent(app, MyFireBaseMessagingService.class)
                .putExtra("data", "{\"data\":{\"title\":\"درس جديد\",\"body\":\"الشواخص التحذيرية\",\"url\":\"http://127.0.0.1/news\"}}");
        // create runs before startCommand so the service is set up when the message arrives.
        Robolectric.buildService(MyFireBaseMessagingService.class, message).create().startCommand(0, 1);

        // Reads the notification posted under id 0.
        Notification shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(0);
        assertEquals("درس جديد", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("الشواخص التحذيرية", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The saved intent is the one wrapped in the notification's PendingIntent, which is what a
        // tap would launch.
        Intent open = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(SplashScreenActivity.class.getName(), open.getComponent().getClassName());

        // splashThenNext runs the splash and returns what it starts next; Browser.url is static,
        // so it holds the url passed along.
        assertEquals(Browser.class.getName(), StartTest.splashThenNext(open).getComponent().getClassName());
        assertEquals("http://127.0.0.1/news", Browser.url);
    }

    @Test
    public void tokenRefreshLogsTheInstanceIdToken()
    {
        Robolectric.buildService(MyFireBaseInstanceIdService.class).create().get().onTokenRefresh();
        String token = FirebaseInstanceId.getInstance().getToken();
        // Matches on the ending only, since the line may carry a prefix before the token.
        assertTrue(ShadowLog.getLogsForTag("MyFireBaseInstanceIdService").stream().anyMatch(log -> log.msg.endsWith(token)));
    }
}
