/*
 * Shows a full-screen animated splash, stores the string returned by the native library under
 * "MainURL" in preferences, then routes to the next screen. onCreate sets up the layout and GIF
 * and calls navigateNext; if any of that throws, it opens HomeActivity at once instead. A "url"
 * extra opens Browser immediately through its static url field. Otherwise, after 3500 ms, a
 * firstLogin value of 0 leads to SettingActivity and any other value to HomeActivity. The delayed
 * start waits on the main-thread handler, which onDestroy clears, so a splash closed early
 * launches nothing.
 */
package garlarix.app.com.driverlicence.splash;

import app.prefs.AppPreferences;

import garlarix.app.com.driverlicence.R;
import garlarix.app.com.driverlicence.brows.Browser;
import garlarix.app.com.driverlicence.home.HomeActivity;
import garlarix.app.com.driverlicence.setting.SettingActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import pl.droidsonroids.gif.GifTextView;

public class SplashScreenActivity extends AppCompatActivity
{

    //Declerations
    public GifTextView gifView;
    /**
     * Read through prefs for firstLogin and written through editor for the native string; created
     * in onCreate before navigateNext uses it.
     */
    public AppPreferences preferences;
    public Context hostContext;
    // Holds the delayed start of the next screen, which is dropped when this screen is destroyed.
    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        try
        {
            // Runs before super.onCreate, and any failure is swallowed so the splash still shows
            // without the full-screen flag.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        }
        catch (Exception e)
        {
        }
        super.onCreate(savedInstanceState);

        try
        {
            setContentView(R.layout.activity_splash_screen);
            hostContext = this;
            preferences = new AppPreferences(this);

            gifView = (GifTextView) findViewById(R.id.gifTextView);
            gifView.setBackgroundResource(R.drawable.splash_gif);

            // Called inside the try, so a failure while routing also falls through to the home
            // fallback below.
            navigateNext();
        }
        catch (Exception ex)
        {
            // Any failure while building the screen skips the splash and goes straight home;
            // finishing keeps back from returning here.
            Intent intent = new Intent(SplashScreenActivity.this, HomeActivity.class);
            startActivity(intent);
            SplashScreenActivity.this.finish();
        }


    }

    @Override
    public void attachBaseContext(Context newBase)
    {
        // Routes view inflation for this activity through ViewPump.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));

    }

    @Override
    public void onDestroy()
    {
        // A null token removes every pending callback, cancelling the 3500 ms navigation so a
        // destroyed splash starts no later screen.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    public final void navigateNext()
    {
        //add the main url to shared preferences.
        String mainURL = stringFromJNI();
        preferences.editor.putString("MainURL", mainURL);
        // commit writes synchronously, so the value is stored before the next screen is started.
        preferences.editor.commit();


        Bundle extras = getIntent().getExtras();
        if (extras != null)
        {
            if (extras.containsKey("url"))
            {
                String url = extras.getString("url");
                Intent in = new Intent(SplashScreenActivity.this, Browser.class);
                // The url travels in a static field of Browser rather than in the intent, and it
                // is set before startActivity so it is in place when Browser starts.
                Browser.url = url;
                startActivity(in);
                SplashScreenActivity.this.finish();
            }
            else
            {
                // A missing firstLogin reads as 0, so a fresh install goes to settings after the
                // delay.
                int firstTimeLogin = preferences.prefs.getInt("firstLogin", 0);
                if (firstTimeLogin == 0)
                {
                    handler.postDelayed(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            Intent intent = new Intent(SplashScreenActivity.this, SettingActivity.class);
                            SplashScreenActivity.this.startActivity(intent);
                            SplashScreenActivity.this.finish();
                        }
                    }, 3500);
                }
                else
                {
                    handler.postDelayed(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            Intent intent = new Intent(SplashScreenActivity.this, HomeActivity.class);
                            SplashScreenActivity.this.startActivity(intent);
                            SplashScreenActivity.this.finish();
                        }
                    }, 3500);
                }
            }
        }
        else
        {
            // With no extras at all, the same first-login check applies as for extras without a
            // url.
            int firstTimeLogin = preferences.prefs.getInt("firstLogin", 0);
            if (firstTimeLogin == 0)
            {
                handler.postDelayed(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        Intent intent = new Intent(SplashScreenActivity.this, SettingActivity.class);
                        SplashScreenActivity.this.startActivity(intent);
                        SplashScreenActivity.this.finish();
                    }
                }, 3500);
            }
            else
            {
                handler.postDelayed(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        Intent intent = new Intent(SplashScreenActivity.this, HomeActivity.class);
                        SplashScreenActivity.this.startActivity(intent);
                        SplashScreenActivity.this.finish();
                    }
                }, 3500);
            }
        }
    }

    /**
     * A native method that is implemented by the 'native-lib' native library,
     * which is packaged with this application.
     */
    public native String stringFromJNI();

    // Used to load the 'native-lib' library on application startup.
    static
    {
        // Runs once at class initialisation, before any instance can call stringFromJNI.
        System.loadLibrary("native-lib");
    }
}
