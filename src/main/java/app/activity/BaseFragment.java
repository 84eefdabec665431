package app.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import app.dialog.LoadingDialog;
import app.prefs.AppPreferences;

import androidx.fragment.app.Fragment;

/**
 * this class is root abstract for any fragment in app
 * it handle some code that is common between all fragments
 * such as hide keyboard
 */
public class BaseFragment extends Fragment {
    public InputMethodManager inputMethodManager;
    public static AppPreferences prefs;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // super and setHasOptionsMenu(true) run before the keyboard is touched.
        super.onActivityCreated(savedInstanceState);
        setHasOptionsMenu(true);
        inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);

        // getActivity() and getView() must be non-null here, or this throws.
        inputMethodManager.hideSoftInputFromWindow(getView().getWindowToken(), 0);
        // Replaces the static prefs shared by every fragment, so the last fragment created decides
        // which context backs it.
        prefs = new AppPreferences(getContext());

        LoadingDialog loadingDialog=new LoadingDialog(getContext());
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        String Language =prefs.prefs.getString("language", "");
    }
}
