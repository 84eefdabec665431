/*
 * Lists the learning text types fetched from the server, inside a portrait-only, dialog-like
 * window with a banner ad. onCreate prepares an empty types list, posts a request with no
 * parameters to the main URL plus learnTypeUrl, and hands the result to a TextTypeLoadCallback
 * built with this activity. Row taps go to a TextTypeItemClickListener. The list holds TextType
 * objects, the same type that LearnTextDialog reads from its "learnObject" extra.
 */
package garlarix.app.com.driverlicence.dialog.learn.learn_text.learn_text_type;

import app.learn.texttype.TextTypeAdapter;
import app.learn.texttype.TextType;
import app.learn.texttype.TextTypeItemClickListener;
import app.learn.texttype.TextTypeLoadCallback;
import app.config.ApiUrls;
import app.config.NetworkRequester;
import app.prefs.AppPreferences;

import garlarix.app.com.driverlicence.R;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.HashMap;

public class LearnTextTypeDialog extends Activity {

    public String tag = "LearnTextTypeDialog";

    public ListView typeList;
    /**
     * onCreate never assigns this field, so it stays null until other code sets it.
     */
    public TextTypeAdapter typeAdapter;
    public Context activity;
    public AppPreferences preferences;
    public NetworkRequester requestHelper;

    public AdView adView;
    /**
     * The types list is created empty before the request is sent, so it is never null once
     * onCreate has run.
     */
    public ArrayList<TextType> types;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_learn_text_type);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        this.getWindow().
                setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        this.getWindow().setBackgroundDrawable(
                new ColorDrawable(this.getResources().getColor(
                        R.color.colortransparant)));

        // The dialog_animation style sets the window's enter and exit transitions.
        this.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;

        activity = this;

        requestHelper = new NetworkRequester(this);
        preferences = new AppPreferences(activity);

        typeList = (ListView) findViewById(R.id.lisViewTextType);
        adView = (AdView) findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        types = new ArrayList<>();

        // The address is the stored main URL plus the learn-type path, joined with no separator
        // added.
        String url = preferences.getMainUrl() + ApiUrls.learnTypeUrl;
        HashMap<String, String> parmiterMap = new HashMap<>();
        requestHelper.sendRequest(url, parmiterMap , new TextTypeLoadCallback(this), tag);

        // The click listener receives this activity, so it can read the public types and typeList
        // fields.
        typeList.setOnItemClickListener(new TextTypeItemClickListener(this));

    }

    /**
     * This runs before onCreate. The base context goes through ViewPump before the framework keeps
     * it.
     */
    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(base));
    }
}
