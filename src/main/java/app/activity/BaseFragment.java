package app.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import app.dialog.LoadingDialog;
import app.prefs.AppPreferences;

import c.j.a.e_2;

/**
 * this class is root abstract for any fragment in app
 * it handle some code that is common between all fragments
 * such as hide keyboard
 */
public class BaseFragment extends e_2 {
    public InputMethodManager inputMethodManager;
    public static AppPreferences prefs;

    @Override
    public void y(Bundle savedInstanceState) {
        // H and l0(true) are set before the keyboard is touched.
        this.H = true;
        l0(true);
        inputMethodManager = (InputMethodManager) d().getSystemService(Context.INPUT_METHOD_SERVICE);

        // d() and J must be non-null here, or this throws.
        inputMethodManager.hideSoftInputFromWindow(J.getWindowToken(), 0);
        // Replaces the static prefs shared by every fragment, so the last fragment created decides
        // which context backs it.
        prefs = new AppPreferences(h());

        Context context = h();
        LoadingDialog loadingDialog=new LoadingDialog(context);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        String Language =prefs.prefs.getString("language", "");
    }
}
