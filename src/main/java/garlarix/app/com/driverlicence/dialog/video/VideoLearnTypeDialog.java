/*
 * A portrait, dialog-styled activity that fetches the list of video types. onCreate finds the
 * header image and list view, then sends one request with no parameters to the stored main URL
 * plus the video-list path. It leaves the reply to VideoTypeCallback, which receives this activity
 * and can therefore reach its public list and adapter fields.
 */
package garlarix.app.com.driverlicence.dialog.video;

import app.video.listeners.VideoTypeAdapter;
import app.video.listeners.VideoTypeCallback;
import app.prefs.AppPreferences;
import app.config.ApiUrls;
import app.config.NetworkRequester;

import garlarix.app.com.driverlicence.R;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.HashMap;

public class VideoLearnTypeDialog extends Activity {

    public NetworkRequester helper;
    /**
     * The same string is used as the request tag in VideoLearnDialog, so both screens' requests
     * share one tag.
     */
    public String logTag = VideoLearnTypeDialog.class.getSimpleName();
    public Context context;
    public AppPreferences store;
    public ListView typeList;

    /**
     * Not assigned in this class, so it stays null until code holding this activity sets it.
     */
    public VideoTypeAdapter adapter;
    public ImageView headerImage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_video_type);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.colortransparant)));
        getWindow().getAttributes().windowAnimations = R.style.dialog_animation;


        //-----------------Initialize---------------------------//
        headerImage = (ImageView) findViewById(R.id.imageViewVideoHeader);
        typeList = (ListView) findViewById(R.id.lisViewVideoType);


        context = VideoLearnTypeDialog.this;

        // Built on this activity and used once below, for the single type-list request.
        helper = new NetworkRequester(this);
        store = new AppPreferences(context);

        new ArrayList<>();


        // The base URL comes from AppPreferences, so changing the stored main URL redirects this
        // request.
        String url = store.getMainUrl() + ApiUrls.videoListUrl;

        // An empty map means the request sends no parameters. Rebuilding the activity, for example
        // after a configuration change, sends the request again.
        helper.sendRequest(url, new HashMap<String, String>(), new VideoTypeCallback(this), logTag);


    }


    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }


}
