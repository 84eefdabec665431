/*
 * Shows the videos of one video type, which arrives as a parcelable "videoObject" extra. If the
 * extra is present and its type is non-empty, onCreate posts that type as "id_type" to the stored
 * main URL plus the video endpoint and leaves the reply to VideoListCallback built on this
 * activity. Otherwise it shows the no-video layout. It then creates an interstitial ad, starts
 * loading it and attaches VideoPlayerLifecycle as its listener.
 */
package garlarix.app.com.driverlicence.dialog.video;

import app.video.listeners.VideoItem;
import app.video.listeners.VideoListAdapter;
import app.video.listeners.VideoListCallback;
import app.video.listeners.VideoPlayerLifecycle;
import app.prefs.AppPreferences;
import app.config.ApiUrls;
import app.config.NetworkRequester;

import garlarix.app.com.driverlicence.R;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.HashMap;

public class VideoLearnDialog extends Activity {

    public NetworkRequester helper;
    /**
     * Uses VideoLearnTypeDialog's simple name, so requests from this screen and from the type list
     * carry the same tag string.
     */
    public String requestTag = VideoLearnTypeDialog.class.getSimpleName();
    public Context context;
    public AppPreferences store;
    public TextView titleText;
    public ListView videoList;
    public LinearLayout noVideoLayout;

    public VideoListAdapter itemAdapter;
    public VideoItem videoItem;
    public ImageView headerImage;
    public InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_video_list_learn);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.colortransparant)));
        getWindow().getAttributes().windowAnimations = R.style.dialog_animation;


        //-----------------Initialize---------------------------//
        titleText = (TextView) findViewById(R.id.textViewLearnHeader);
        headerImage = (ImageView) findViewById(R.id.imageViewVideoHeader);
        videoList = (ListView) findViewById(R.id.lisViewVideo);
        noVideoLayout = (LinearLayout) findViewById(R.id.linearLayoutNoVideoFound);


        context = VideoLearnDialog.this;

        helper = new NetworkRequester(this);
        store = new AppPreferences(context);
        // Starts as an empty item so the field is never null when no extra is given. It is
        // replaced below when "videoObject" is present.
        videoItem = new VideoItem();

        Intent intent = getIntent();

        if (intent.hasExtra("videoObject")) {

            videoItem = intent.getParcelableExtra("videoObject");

            // String concatenation makes a null name display as the text "null".
            titleText.setText(videoItem.name + "");

            // type must be non-null here, because equalsIgnoreCase is called on it directly. An
            // empty type is treated the same as having no extra.
            if (!videoItem.type.equalsIgnoreCase("")) {

                ArrayList<VideoItem> items = new ArrayList<>();


                // The base URL comes from AppPreferences, so requests go to whatever main URL is
                // stored there.
                String url = store.getMainUrl() + ApiUrls.videoUrlEndpoint;
                HashMap<String, String> map = new HashMap<>();
                map.put("id_type", videoItem.type);

                // The callback gets this activity, so it can fill the public list, adapter and
                // no-video views.
                helper.sendRequest(url, map, new VideoListCallback(this), requestTag);


            } else {
                noVideoLayout.setVisibility(View.VISIBLE);
            }

        } else {
            noVideoLayout.setVisibility(View.VISIBLE);
        }


        //---------------Interstitial Ads------------------//
        interstitialAd = new InterstitialAd(context);
        // The ad unit id comes from a string resource.
        interstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));

        AdRequest interstitialRequest = new AdRequest.Builder().build();

        // Load ads into Interstitial Ads
        interstitialAd.loadAd(interstitialRequest);


        // Set after loadAd is called, so the listener is attached before the ad can finish loading
        // asynchronously.
        interstitialAd.setAdListener(new VideoPlayerLifecycle(this));

        // loadAd returns before the ad arrives, so this shows the ad only if loading has already
        // finished when this line runs.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }

    }


    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }


}
