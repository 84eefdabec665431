/*
 * Sets up process-wide state when the app starts and exposes it through static members: the Arabic
 * locale, the shared preferences object, the default font for views inflated through ViewPump, and
 * two text sizes written back to preferences. onCreate must run before the static theme helpers or
 * getInstance are used, because it assigns both instance and preferences. A lazily built Volley
 * queue accepts tagged requests through addToRequestQueue. The two theme helpers map the stored
 * colour name to a style and apply it to the context they are given.
 */
package garlarix.app.com.driverlicence.public_package;

import app.location2.AdsInitializer;

import app.prefs.AppPreferences;

import garlarix.app.com.driverlicence.R;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.text.TextUtils;

import com.android.volley.Network;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;

import java.io.File;
import java.util.Locale;

public class MyApplication extends Application
{
    /**
     * Used as the fallback request tag when a caller passes an empty one.
     */
    public static final String className = MyApplication.class.getSimpleName();
    /**
     * Shared by the static theme helpers. It is null until onCreate assigns it, and a helper
     * called before then leaves the context's theme unchanged because the resulting exception is
     * swallowed.
     */
    public static AppPreferences preferences;
    public RequestQueue requestQueue;
    /**
     * Assigned in onCreate, so getInstance returns null before the application object has been
     * created.
     */
    public static MyApplication instance;

    public static synchronized MyApplication getInstance()
    {
        return instance;
    }


    /**
     * Adds a request to the shared queue, and builds and starts that queue on the first call.
     */
    public <T> void addToRequestQueue(Request<T> request , String tag)
    {
        // An empty tag falls back to the class name, so every request can be cancelled by tag.
        request.setTag(TextUtils.isEmpty(tag) ? className : tag);
        getRequestQueue().add(request);
    }

    // Lazily creates the Volley queue with a disk cache in the app's cache directory.
    private RequestQueue getRequestQueue()
    {
        // The null check means the queue is built once; later calls reuse the same started queue
        // and its cache.
        if(requestQueue == null)
        {
            Context context = getApplicationContext();
            // Cached responses are stored in a "volley" subfolder of the app's cache directory.
            File cacheDir = new File(context.getCacheDir() , "volley");
            Network network;
            String userAgent = "volley/0";
            try
            {
                // The user agent becomes the package name, a slash and the version code, so a
                // version code of 7 gives "packageName/7". If the package lookup fails, the fixed
                // default is kept.
                String packageName = context.getPackageName();
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
                userAgent = packageName + "/" + packageInfo.versionCode;
            }catch (PackageManager.NameNotFoundException e)
            {

            }
            network = new BasicNetwork(new HurlStack());
            requestQueue = new RequestQueue(new DiskBasedCache(cacheDir) , network);
            // Starting the queue here means callers only ever receive a running queue.
            requestQueue.start();
        }

        return requestQueue;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        try {
            // Failures while setting up ads are swallowed so they cannot stop the rest of
            // application start-up.
            AdsInitializer.initialize(this, getResources().getString(R.string.bannar_id));
        } catch (Exception e) {}
        Configuration config = new Configuration();
        getResources().updateConfiguration(config, null);
        // Both the default locale and the resources configuration are set to Arabic, so later
        // resource lookups resolve against Arabic resources.
        Locale locale = new Locale("ar");
        Locale.setDefault(locale);
        Configuration localeConfig = new Configuration();
        localeConfig.locale = locale;
        getResources().updateConfiguration(localeConfig, getResources().getDisplayMetrics());

        // From here on getInstance returns this object.
        instance = this;
        Context context = getApplicationContext();

        preferences = new AppPreferences(context);

        // The stored font name picks the default font file. Any name other than Ghrnata, Qurtopa
        // or Rasheq, including Kofi, maps to the Droid Kufi file.
        String fontName = preferences.getFontType();

        String defaltFontName = "DroidKufi-Regular.ttf";
        switch (fontName)
        {
            case "Ghrnata":
                defaltFontName = "AGA-Granada-V2.ttf";
                break;
            case "Qurtopa":
                defaltFontName = "AGA-Cordoba-V2.ttf";
                break;
            case "Rasheq":
                defaltFontName = "AGA-Rasheeq-Regular.ttf";
                break;
            case "Kofi":
                defaltFontName = "DroidKufi-Regular.ttf";
                break;
            default:
                defaltFontName = "DroidKufi-Regular.ttf";

        }

        // Installs a global interceptor, so views inflated through a ViewPump-wrapped context get
        // the chosen font by default. The fontPath attribute can still override it for a single
        // view.
        ViewPump.init(ViewPump.builder()
                .addInterceptor(new CalligraphyInterceptor(new CalligraphyConfig.Builder()
                        .setDefaultFontPath(defaltFontName)
                        .setFontAttrId(R.attr.fontPath)
                        .build()))
                .build());




        // The stored text size level, or 0 when none has been saved.
        int sp = preferences.prefs.getInt("textSize", 0);


        // Base pixel sizes for option text and headers, before the size-dependent increment is
        // added.
        int spRadio = getResources().getDimensionPixelSize(R.dimen._12sdp);
        int spHeader = getResources().getDimensionPixelSize(R.dimen._14sdp);


        // The three decorative fonts get larger increments (_5sdp to _8sdp) than Droid Kufi (_1sdp
        // to _3sdp). For example, with Rasheq at level 12, spRadio becomes _12sdp plus _7sdp and
        // spHeader becomes _14sdp plus _7sdp, all in pixels.
        if (fontName.equalsIgnoreCase("Ghrnata") || fontName.equalsIgnoreCase("Qurtopa") || fontName.equalsIgnoreCase("Rasheq")) {
            switch (sp) {
                case 11:
                    spRadio = getResources().getDimensionPixelSize(R.dimen._6sdp) + spRadio;
                    spHeader = getResources().getDimensionPixelSize(R.dimen._6sdp) + spHeader;

                    break;
                case 12:
                    spRadio = getResources().getDimensionPixelSize(R.dimen._7sdp) + spRadio;
                    spHeader = getResources().getDimensionPixelSize(R.dimen._7sdp) + spHeader;

                    break;
                case 13:
                    spRadio = getResources().getDimensionPixelSize(R.dimen._8sdp) + spRadio;
                    spHeader = getResources().getDimensionPixelSize(R.dimen._8sdp) + spHeader;

                    break;
                // Any level other than 11 to 13, such as 10 or the unset 0, gets the _5sdp
                // increment.
                default:
                    spRadio = getResources().getDimensionPixelSize(R.dimen._5sdp) + spRadio;
                    spHeader = getResources().getDimensionPixelSize(R.dimen._5sdp) + spHeader;

            }
        } else {

            switch (sp) {
                case 11:
                    spRadio = getResources().getDimensionPixelSize(R.dimen._1sdp) + spRadio;
                    spHeader = getResources().getDimensionPixelSize(R.dimen._1sdp) + spHeader;

                    break;
                case 12:
                    spRadio = getResources().getDimensionPixelSize(R.dimen._2sdp) + spRadio;
                    spHeader = getResources().getDimensionPixelSize(R.dimen._2sdp) + spHeader;

                    break;
                case 13:
                    spRadio = getResources().getDimensionPixelSize(R.dimen._3sdp) + spRadio;
                    spHeader = getResources().getDimensionPixelSize(R.dimen._3sdp) + spHeader;

                    break;
                // For Droid Kufi, any level other than 11 to 13 keeps the base sizes with no
                // increment added.
                default:
                    spRadio = getResources().getDimensionPixelSize(R.dimen._12sdp) ;
                    spHeader = getResources().getDimensionPixelSize(R.dimen._14sdp) ;
            }

        }

        // Each computed size is committed synchronously under its own key.
        preferences.editor.putInt("textHeader", spHeader);
        preferences.editor.commit();

        preferences.editor.putInt("textRadio", spRadio);
        preferences.editor.commit();

    }

    /**
     * Applies the dialog style that matches the stored theme colour, with the orange dialog style
     * as the fallback for unknown colours. It has to run before the context inflates its views for
     * those views to use the style.
     */
    public static void applyDialogTheme(Context context)
    {
        int i;
        try
        {
            String color = preferences.getThemeColor();

            // The colour name is first mapped to an index from 0 to 3, or -1, and the index is
            // then mapped to a style. A null colour throws inside the try and leaves the theme
            // unchanged.
            switch (color)
            {
                case "black":
                    i=3;
                    break;
                case "silver":
                    i=2;
                    break;
                case "orange":
                    i=0;
                    break;
                case "red":
                    i=1;
                    break;
                default:
                    i=-1;
                    break;
            }
            switch (i)
            {
                case 0:
                    context.setTheme(R.style.dialogOrangeTheme);
                    break;
                case 1:
                    context.setTheme(R.style.dialogRedTheme);
                    break;
                case 2:
                    context.setTheme(R.style.dialogSilverTheme);
                    break;
                case 3:
                    context.setTheme(R.style.dialogBlackTheme);
                    break;
                default:
                    context.setTheme(R.style.dialogOrangeTheme);
            }
        }catch (Exception e)
        {

        }
    }

    /**
     * Uses the same colour-to-index mapping as applyDialogTheme but applies the full app styles,
     * with AppTheme serving as both the orange style and the fallback.
     */
    public static void applyAppTheme(Context context)
    {
        int i;
        try
        {
            String color = preferences.getThemeColor();

            switch (color)
            {
                case "black":
                    i=3;
                    break;
                case "silver":
                    i=2;
                    break;
                case "orange":
                    i=0;
                    break;
                case "red":
                    i=1;
                    break;
                default:
                    i=-1;
                    break;
            }
            switch (i)
            {
                case 0:
                    context.setTheme(R.style.AppTheme);
                    break;
                case 1:
                    context.setTheme(R.style.AppThemeRed);
                    break;
                case 2:
                    context.setTheme(R.style.AppThemeSelver);
                    break;
                case 3:
                    context.setTheme(R.style.AppThemeBlack);
                    break;
                default:
                    context.setTheme(R.style.AppTheme);
            }
        }catch (Exception e)
        {

        }
    }


}
