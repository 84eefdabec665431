package app.activity;

import garlarix.app.com.driverlicence.R;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import app.dialog.LoadingDialog;
import app.prefs.AppPreferences;

import androidx.appcompat.app.AppCompatActivity;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

/**
 * This is base activity from which other activities inherit.
 * its handel some main operations that is required
 * in all activities such as hide keyboard.
 */
public class BaseActivity extends AppCompatActivity {
    public InputMethodManager inputMethodManager;
    public static AppPreferences prefs;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window animation and portrait lock are set every time, before the keyboard is hidden and
        // prefs are built.
        super.onCreate(savedInstanceState);

        getWindow().getAttributes().windowAnimations = R.style.windows_animation;
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        hideKeyboard();
        // prefs is static, so each new activity replaces the instance shared by all activities. It
        // is built from the application context, so it keeps no reference to this activity.
        prefs = new AppPreferences(getApplicationContext());
        LoadingDialog loadingDialog=new LoadingDialog(getApplicationContext());
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

       String Language =prefs.prefs.getString("language", "");
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Every activity attaches the context returned by ViewPumpContextWrapper.wrap, not newBase.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));

    }

    @Override
    public void onBackPressed() {
        // Hidden before super, which may finish the activity and drop focus.
        hideKeyboard();
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        hideKeyboard();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        hideKeyboard();
    }

    /**
     * method to hide keyboard from connected activity
     */
    public void hideKeyboard() {

        // Does nothing when no view has focus, because the window token comes from the focused
        // view.
        View view = getCurrentFocus();
        if (view != null) {
            inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

}
