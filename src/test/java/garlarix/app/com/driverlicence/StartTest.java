/*
 * Covers SplashScreenActivity's routing. With no firstLogin flag it starts SettingActivity, whose
 * go-home button sets firstLogin to 1 and starts HomeActivity. With the flag set it goes straight
 * to HomeActivity, and with a url extra it starts Browser, which passes the url on as an
 * ACTION_VIEW intent. splashThenNext runs the splash and returns what it started.
 */
package garlarix.app.com.driverlicence;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.prefs.AppPreferences;
import garlarix.app.com.driverlicence.brows.Browser;
import garlarix.app.com.driverlicence.home.HomeActivity;
import garlarix.app.com.driverlicence.setting.SettingActivity;
import garlarix.app.com.driverlicence.splash.SplashScreenActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The launcher routes a first run through the settings screen, later runs home, and a pushed url to Browser. */
@RunWith(RobolectricTestRunner.class)
public class StartTest
{
    static Intent splashThenNext(Intent start)
    {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class, start).setup().get();
        // The splash moves on after a delay; four seconds of idle main looper lets that delayed
        // step run before the started intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void firstRunGoesThroughSettingsThenHome()
    {
        // A null intent builds the splash as a plain launch would, with no extras.
        Intent next = splashThenNext(null);
        assertEquals(SettingActivity.class.getName(), next.getComponent().getClassName());

        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class, next).setup().get();
        setting.goHomeButton.performClick();

        assertEquals(1, new AppPreferences(setting).prefs.getInt("firstLogin", 0));
        assertEquals(HomeActivity.class.getName(), shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void laterRunGoesHome()
    {
        // commit writes synchronously, so the splash built next already reads firstLogin as 1.
        new AppPreferences(RuntimeEnvironment.getApplication()).editor.putInt("firstLogin", 1).commit();
        assertEquals(HomeActivity.class.getName(), splashThenNext(null).getComponent().getClassName());
    }

    @Test
    public void urlExtraOpensBrowserWhichHandsItToTheViewer()
    {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), SplashScreenActivity.class).putExtra("url", "http://127.0.0.1/news");
        Intent next = splashThenNext(start);
        assertEquals(Browser.class.getName(), next.getComponent().getClassName());

        Browser browser = Robolectric.buildActivity(Browser.class, next).setup().get();
        // Browser starts its viewer while it is being set up, with no click needed.
        Intent view = shadowOf(browser).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("http://127.0.0.1/news", view.getDataString());
    }
}
