/*
 * Shared helpers for tests that use the stub server. start brings the server up once per JVM on
 * the port of the address that native-lib returns, and stores that address as MainURL. waitFor
 * pumps the main looper until a condition holds, and follow and open build the next activity a
 * screen started after checking its class. start must run before any screen that reads MainURL is
 * opened.
 */
package garlarix.app.com.driverlicence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import app.prefs.AppPreferences;
import garlarix.app.com.driverlicence.splash.SplashScreenActivity;

import java.net.URI;
import java.nio.file.Path;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubserver.StubServer;

/** Starts the stub server where native-lib's setting points, and stores that address as MainURL, as the splash does; follows the screens the app opens. */
public final class StubServerSupport
{
    public static StubServer start() throws Exception
    {
        // The address comes from the same native method the splash uses, so the server and the app
        // agree on host and port.
        String mainUrl = new SplashScreenActivity().stringFromJNI();
        // One server for the whole run: Robolectric may load this class again in another sandbox.
        if (System.getProperty("stubserver.started") == null)
        {
            StubServer.start(URI.create(mainUrl).getPort(), Path.of("stubs/server"));
            // A system property is shared by every class loader in the JVM, unlike a static field,
            // of which each sandbox would have its own copy.
            System.setProperty("stubserver.started", mainUrl);
        }
        new AppPreferences(RuntimeEnvironment.getApplication()).editor.putString("MainURL", mainUrl).commit();
        return StubServer.last;
    }

    /** Runs the main looper while Volley's threads talk to the server, until the condition holds. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException
    {
        // Up to 500 rounds of 20 ms, about ten seconds, before the final assert fails the test.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++)
        {
            // Idling the main looper delivers work that background threads posted to it, such as
            // request answers.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** The screen's next started activity is of the class; it is built and set up as the system would. */
    public static <T extends Activity> ActivityController<T> follow(Activity from, Class<T> cls)
    {
        return open(shadowOf(from).getNextStartedActivity(), cls);
    }

    public static <T extends Activity> ActivityController<T> open(Intent next, Class<T> cls)
    {
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(cls, next).setup();
    }
}
