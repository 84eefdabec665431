/*
 * Shows the settings screen for font, text size, theme colour and sound, reading each current
 * value from preferences and displaying it. onCreate applies the stored theme, inflates the
 * layout, then calls bindViews, refreshViews and setClickListeners in that order, because
 * refreshViews reads the views and the preferences object that bindViews assigns. Font, size and
 * colour are each changed in a separate dialog activity opened from its row. The sound toggle and
 * the go-home button write preferences directly. When a static flag is set, onResume replaces this
 * screen with a new instance and marks the home screen for recreation.
 */
package garlarix.app.com.driverlicence.setting;

import app.prefs.AppPreferences;

import garlarix.app.com.driverlicence.R;
import garlarix.app.com.driverlicence.dialog.sitting.ChangeFontsDialog;
import garlarix.app.com.driverlicence.dialog.sitting.ChangeTextSizeDialog;
import garlarix.app.com.driverlicence.dialog.sitting.ChangeThemColorDialog;
import garlarix.app.com.driverlicence.home.HomeActivity;
import garlarix.app.com.driverlicence.public_package.MyApplication;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.github.clans.fab.FloatingActionButton;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class SettingActivity extends AppCompatActivity {


    public LinearLayout fontTypeLayout;
    public LinearLayout textSizeLayout;
    public LinearLayout appColorLayout;
    public TextView changeFontView;
    public TextView currentFontView;
    public TextView chooseFontView;
    public TextView currentTextSizeView;
    public TextView changeTextSizeView;
    public TextView chooseTextSizeView;
    public TextView changeThemeStyleView;
    public TextView chooseThemeStyleView;
    public TextView currentThemeView;
    public ImageView backImageView;
    public Button goHomeButton;
    public FloatingActionButton soundButton;
    public AppPreferences preferences;
    /**
     * Static, so it outlives any single instance of this screen. onResume acts on it and then
     * clears it.
     */
    public static boolean restartPending;

    public Toolbar toolbar;
    public TextView titleTextView;

    public AdView adView;


    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try{
            // The theme is applied before setContentView so the inflated views pick it up.
            MyApplication.applyAppTheme(this);
            setContentView(R.layout.activity_setting);
            // Sets the window's enter and exit animation style.
            getWindow().getAttributes().windowAnimations = R.style.windows_animation;
            bindViews();
            refreshViews();
            setClickListeners();
        }catch (Exception e)
        {
            // Any failure during setup, such as a missing view or a null preference value, sends
            // the user to the home screen and closes this one.
            Intent intent = new Intent(this , HomeActivity.class);
            startActivity(intent);
            finish();
        }

    }

    /**
     * Fills in the toolbar, visibility, sound icon, text sizes and current-value labels from
     * preferences. It reads fields that bindViews assigns, so bindViews must run first.
     */
    public final void refreshViews()
    {
        titleTextView.setText(getResources().getString(R.string.setting));

        // The toolbar takes the action bar's place but hides its own title and up button, leaving
        // that work to the layout's title view and back image.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setHomeButtonEnabled(false);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        backImageView.setVisibility(View.VISIBLE);
        toolbar.setVisibility(View.VISIBLE);


        // firstLogin reads as 0 while nothing has been stored, and the go-home button below stores
        // 1. So a first visit shows the go-home button in place of the back arrow.
        if(preferences.prefs.getInt("firstLogin", 0) == 0)
        {
            goHomeButton.setVisibility(View.VISIBLE);
            backImageView.setVisibility(View.GONE);
        }
        else
        {
            goHomeButton.setVisibility(View.GONE);
            backImageView.setVisibility(View.VISIBLE);
        }

        // Sound counts as on when the key is missing, because the default here is 1.
        if(preferences.prefs.getInt("sound", 1) == 1)
        {
            soundButton.setImageResource(android.R.drawable.ic_lock_silent_mode_off);
        }else
        {
            soundButton.setImageResource(android.R.drawable.ic_lock_silent_mode);
        }

        float themeDefaultH = getResources().getDimensionPixelSize(R.dimen._14sdp);
        float themeDefaultR = getResources().getDimensionPixelSize(R.dimen._12sdp);

        // Unlike application start-up, this code uses a fixed size for each level rather than
        // adding to a base size. Levels 10 to 13 show small to very large, and any other level,
        // including the unset 0, is labelled and sized as small.
        int sp = preferences.prefs.getInt("textSize", 0);
        String fontType = preferences.getFontType();
        int spRadio;
        int spHeader;

        // Decorative fonts use larger sizes: level 12 gives _23sdp for options and _25sdp for the
        // title, against _18sdp and _20sdp for Droid Kufi. In every case the header dimension is
        // two steps above the option dimension.
        if(fontType.equalsIgnoreCase("Ghrnata") || fontType.equalsIgnoreCase("Qurtopa") || fontType.equalsIgnoreCase("Rasheq"))
        {
            switch (sp)
            {
                case 10:
                    currentTextSizeView.setText(getResources().getString(R.string.small_size));
                    spRadio = getResources().getDimensionPixelSize(R.dimen._19sdp);
                    spHeader = getResources().getDimensionPixelSize(R.dimen._21sdp);
                    break;
                case 11:
                    currentTextSizeView.setText(getResources().getString(R.string.medium_size));
                    spRadio = getResources().getDimensionPixelSize(R.dimen._21sdp);
                    spHeader = getResources().getDimensionPixelSize(R.dimen._23sdp);

                    break;
                case 12:
                    currentTextSizeView.setText(getResources().getString(R.string.large_size));
                    spRadio = getResources().getDimensionPixelSize(R.dimen._23sdp);
                    spHeader = getResources().getDimensionPixelSize(R.dimen._25sdp);

                    break;
                case 13:
                    currentTextSizeView.setText(getResources().getString(R.string.very_large_size));
                    spRadio = getResources().getDimensionPixelSize(R.dimen._25sdp);
                    spHeader = getResources().getDimensionPixelSize(R.dimen._27sdp);
                    break;
                default:
                    currentTextSizeView.setText(getResources().getString(R.string.small_size));
                    spRadio = getResources().getDimensionPixelSize(R.dimen._19sdp);
                    spHeader = getResources().getDimensionPixelSize(R.dimen._21sdp);

            }

        }else
        {

            switch (sp)
            {
                case 10:
                    currentTextSizeView.setText(getResources().getString(R.string.small_size));
                    spRadio = getResources().getDimensionPixelSize(R.dimen._14sdp);
                    spHeader = getResources().getDimensionPixelSize(R.dimen._16sdp);
                    break;
                case 11:
                    currentTextSizeView.setText(getResources().getString(R.string.medium_size));
                    spRadio = getResources().getDimensionPixelSize(R.dimen._16sdp);
                    spHeader = getResources().getDimensionPixelSize(R.dimen._18sdp);

                    break;
                case 12:
                    currentTextSizeView.setText(getResources().getString(R.string.large_size));
                    spRadio = getResources().getDimensionPixelSize(R.dimen._18sdp);
                    spHeader = getResources().getDimensionPixelSize(R.dimen._20sdp);

                    break;
                case 13:
                    currentTextSizeView.setText(getResources().getString(R.string.very_large_size));
                    spRadio = getResources().getDimensionPixelSize(R.dimen._20sdp);
                    spHeader = getResources().getDimensionPixelSize(R.dimen._22sdp);
                    break;
                default:
                    currentTextSizeView.setText(getResources().getString(R.string.small_size));
                    spRadio = getResources().getDimensionPixelSize(R.dimen._14sdp);
                    spHeader = getResources().getDimensionPixelSize(R.dimen._16sdp);

            }

        }


        // setTextSize takes sp, so the pixel size, with _1sdp added, is divided by density. For
        // example, spHeader 42 px plus 2 px at density 2.0 gives 22.
        titleTextView.setTextSize((spHeader + getResources().getDimensionPixelSize(R.dimen._1sdp))/getResources().getDisplayMetrics().density);
        // Row titles use the option size unchanged.
        changeFontView.setTextSize(spRadio/getResources().getDisplayMetrics().density);
        changeTextSizeView.setTextSize(spRadio/getResources().getDisplayMetrics().density);
        changeThemeStyleView.setTextSize(spRadio/getResources().getDisplayMetrics().density);
        // The "choose" labels are reduced by _1sdp and the "current" labels by _2sdp, in pixels
        // before the division.
        chooseFontView.setTextSize((spRadio - getResources().getDimensionPixelSize(R.dimen._1sdp))/getResources().getDisplayMetrics().density);
        chooseTextSizeView.setTextSize((spRadio - getResources().getDimensionPixelSize(R.dimen._1sdp))/getResources().getDisplayMetrics().density);
        chooseThemeStyleView.setTextSize((spRadio - getResources().getDimensionPixelSize(R.dimen._1sdp))/getResources().getDisplayMetrics().density);
        currentTextSizeView.setTextSize((spRadio - getResources().getDimensionPixelSize(R.dimen._2sdp))/getResources().getDisplayMetrics().density);
        currentThemeView.setTextSize((spRadio - getResources().getDimensionPixelSize(R.dimen._2sdp))/getResources().getDisplayMetrics().density);
        goHomeButton.setTextSize((spRadio - getResources().getDimensionPixelSize(R.dimen._1sdp))/getResources().getDisplayMetrics().density);
        currentFontView.setTextSize((spRadio - getResources().getDimensionPixelSize(R.dimen._2sdp))/getResources().getDisplayMetrics().density);

        // Font names are matched ignoring case, and anything else, including Kofi, shows the Droid
        // Kufi label.
        if(fontType.equalsIgnoreCase("Ghrnata"))
        {
            currentFontView.setText(getResources().getString(R.string.ghrnata_fonts));
        }
        else if(fontType.equalsIgnoreCase("Qurtopa"))
        {
            currentFontView.setText(getResources().getString(R.string.qurtopa_fonts));
        }

        else if(fontType.equalsIgnoreCase("Rasheq"))
        {
            currentFontView.setText(getResources().getString(R.string.rashek_fonts));
        }
        else
        {
            currentFontView.setText(getResources().getString(R.string.droid_kofi_fonts));
        }


        // Uses the same colour-to-index mapping as the application's theme helpers, so the label
        // matches the applied theme. Unknown names show orange, which is also the fallback style.
        String colorName = preferences.getThemeColor();
        int i;
        switch (colorName)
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
                currentThemeView.setText(getResources().getString(R.string.orange_color));
                break;
            case 1:
                currentThemeView.setText(getResources().getString(R.string.red_color));
                break;
            case 2:
                currentThemeView.setText(getResources().getString(R.string.silver_color));
                break;
            case 3:
                currentThemeView.setText(getResources().getString(R.string.black_color));
                break;
            default:
                currentThemeView.setText(getResources().getString(R.string.orange_color));
        }



    }

    @Override
    public void onResume() {
        super.onResume();
        // When the flag is set, a new instance is started before this one finishes, so the screen
        // is rebuilt with the current theme, font and sizes. Clearing the flag afterwards makes
        // later resumes do nothing.
        if (restartPending)  {
            // The settings-specific animation style is used for the swap between the old and new
            // screens.
            getWindow().setWindowAnimations(R.style.windows_animation_setting);
            Intent intent = new Intent(this, SettingActivity.class);
            startActivity(intent);
            // Marks the home screen to be rebuilt as well.
            HomeActivity.recreateFlag=true;
            finish();
            restartPending = false;
        }
    }

    public final void bindViews()
    {
        toolbar = findViewById(R.id.toolBarID);
        titleTextView = findViewById(R.id.actionBarTitelTextView);
        fontTypeLayout = findViewById(R.id.linearLayoutChangeFontType);
        textSizeLayout = findViewById(R.id.linearLayoutChangeTextSize);
        appColorLayout = findViewById(R.id.linearLayoutChangeAppColor);
        changeFontView = findViewById(R.id.textViewChangeFont);
        currentFontView = findViewById(R.id.textViewCurruntFont);
        chooseFontView = findViewById(R.id.textViewChooseFont);
        currentTextSizeView = findViewById(R.id.textViewCurruntTextSize);
        changeTextSizeView = findViewById(R.id.textViewChangeTextSize);
        chooseTextSizeView = findViewById(R.id.textViewChooseTextSize);
        changeThemeStyleView = findViewById(R.id.textViewChangeThemStyle);
        chooseThemeStyleView = findViewById(R.id.textViewChooseThemStyle);
        currentThemeView = findViewById(R.id.textViewCurrantThemStyle);
        backImageView = findViewById(R.id.imageViewBack);
        goHomeButton = findViewById(R.id.buttonGoHomePage);
        soundButton = findViewById(R.id.floatingButtonSound);

        // The preferences object is created here rather than in onCreate, so refreshViews and the
        // listeners depend on bindViews having run.
        preferences = new AppPreferences(this);

        // A banner ad request with default options is built and loaded as soon as the views are
        // bound.
        adView = findViewById(R.id.adView);
        AdRequest request = new AdRequest.Builder().build();
        adView.loadAd(request);

    }

    public final void setClickListeners()
    {
        // Each settings row opens its own dialog activity, and no result is read back here.
        fontTypeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext() , ChangeFontsDialog.class);
                startActivity(intent);
            }
        });

        appColorLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext() , ChangeThemColorDialog.class);
                startActivity(intent);
            }
        });

        textSizeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext() , ChangeTextSizeDialog.class);
                startActivity(intent);
            }
        });

        // The back arrow only closes this screen.
        backImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                finish();
            }
        });


        // Toggles the stored sound flag between 1 and 0 and swaps the icon to match. A stored
        // value other than 1 counts as off, so the next tap sets it to 1.
        soundButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int flage;
                if(preferences.prefs.getInt("sound", 1) == 1)
                {
                    flage =0;
                    soundButton.setImageResource(android.R.drawable.ic_lock_silent_mode);
                }else
                {
                    flage = 1;
                    soundButton.setImageResource(android.R.drawable.ic_lock_silent_mode_off);
                }

                preferences.editor.putInt("sound" , flage);
                preferences.editor.commit();
            }
        });

        goHomeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Storing 1 makes later visits show the back arrow instead of this button. The
                // home screen is started before this screen finishes.
                preferences.editor.putInt("firstLogin",1);
                preferences.editor.commit();
                Intent intent = new Intent(getApplicationContext() , HomeActivity.class);
                startActivity(intent);
                finish();
            }
        });

    }


}
