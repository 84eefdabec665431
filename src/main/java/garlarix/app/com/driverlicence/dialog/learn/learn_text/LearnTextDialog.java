/*
 * Lists the learning texts for one TextType, which the caller passes in the intent extra
 * "learnObject". onCreate shows the type's name as the header and loads a banner ad. If the type
 * has a non-empty id, it requests that type's texts from the server through a
 * LearnTextLoadCallback built with this activity. Taps on list rows go to a
 * LearnTextItemClickListener.
 */
package garlarix.app.com.driverlicence.dialog.learn.learn_text;

import app.dialog.handlers.learn.text.LearnTextAdapter;
import app.dialog.handlers.learn.text.LearnTextItem;
import app.dialog.handlers.learn.text.LearnTextItemClickListener;
import app.dialog.handlers.learn.text.LearnTextLoadCallback;
import app.learn.texttype.TextType;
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
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.HashMap;

public class LearnTextDialog extends Activity{

    public String tag = "LearnTextDialog";

    public ListView textList;
    public LearnTextAdapter adapter;
    /**
     * This is read from the intent. It stays null if the extra is absent.
     */
    public TextType selectedLearnObject;
    public Context activity;
    public AppPreferences preferences;
    public NetworkRequester requestHelper;

    public TextView headerView;
    public AdView adView;

    public ArrayList<LearnTextItem> items;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_learn_text);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        this.getWindow().
                setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        this.getWindow().setBackgroundDrawable(
                new ColorDrawable(this.getResources().getColor(
                        R.color.colortransparant)));

        this.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;

        activity = this;

        requestHelper = new NetworkRequester(LearnTextDialog.this);
        preferences = new AppPreferences(activity);

        textList = (ListView) findViewById(R.id.lisViewText);
        headerView = (TextView) findViewById(R.id.textViewLearnHeader);
        adView = (AdView) findViewById(R.id.adView);

        // This is a default ad request with no added targeting.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        // The caller must supply this extra. Without it, selectedLearnObject stays null and
        // reading its name on the next step throws a NullPointerException.
        if(getIntent().hasExtra("learnObject"))
        {
            selectedLearnObject = getIntent().getParcelableExtra("learnObject");
        }

        headerView.setText(selectedLearnObject.name);

        // An empty id skips the request entirely. For example, id "" sends nothing, while id "4"
        // sends id_type=4.
        if( ! selectedLearnObject.id.equalsIgnoreCase(""))
        {
            // The items list is created only on this branch, so it remains null whenever no
            // request is sent.
            items = new ArrayList<>();
            String url = preferences.getMainUrl() + ApiUrls.learnTextUrl;
            HashMap<String, String> parmiterMap = new HashMap<>();
            parmiterMap.put("id_type", selectedLearnObject.id);
            requestHelper.sendRequest(url, parmiterMap , new LearnTextLoadCallback(this), tag);
        }

        // The click listener is attached whether or not a request was sent.
        textList.setOnItemClickListener(new LearnTextItemClickListener(this));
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
