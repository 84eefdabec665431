/*
 * Shows one trainer's full profile: name, center, address, note, phone, rating, profile image and
 * a slider of gallery images. onCreate takes the Trainner parcel from the "trainnerObject" extra,
 * which must be present, fills every view from it, and wires the close, call and location controls
 * to listener classes. Permission results come back here: code 1 dials the trainer's phone through
 * AdsInitializer.callPhone, and code 2 opens TrainnerMapActivity with the same parcel.
 * sendDetailsRequest posts the device id and trainer id to the call endpoint, and
 * DetailsRatingCallback handles the reply. onResume opens RattingDialog whenever prefs.hasRated()
 * returns true.
 */
package garlarix.app.com.driverlicence.trainners;

import app.config.ApiUrls;
import app.config.NetworkRequester;
import app.location2.AdsInitializer;
import app.prefs.AppPreferences;
import app.trainers.ui.DetailsCallPhoneClickListener;
import app.trainers.ui.DetailsCloseClickListener;
import app.trainers.ui.DetailsLocationClickListener;
import app.trainers.ui.DetailsRatingCallback;
import app.trainers.ui.GalleryImage;
import app.trainers.ui.Trainner;

import garlarix.app.com.driverlicence.R;
import garlarix.app.com.driverlicence.dialog.ratting.RattingDialog;
import garlarix.app.com.driverlicence.public_package.MyApplication;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.daimajia.slider.library.Animations.DescriptionAnimation;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.DefaultSliderView;
import com.daimajia.slider.library.SliderTypes.TextSliderView;
import com.daimajia.slider.library.Tricks.ViewPagerEx;
import com.romainpiel.shimmer.Shimmer;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.HashMap;

public class TrainnersDetailsActivity extends Activity implements BaseSliderView.OnSliderClickListener,
        ViewPagerEx.OnPageChangeListener {

    /**
     * Passed as the tag argument of the call request in sendDetailsRequest.
     */
    public String TAG = "TrainnersDetailsActivity";
    public TextView headerText, phoneText, addressText, noteText;
    public ImageView userImage, locationImage, cancelImage;
    public Button callButton, offersButton;
    public Trainner trainner;
    public AppPreferences prefs;
    public Shimmer shimmer;
    public Context context;
    public TextView titleText;
    public Toolbar toolbar;
    public ImageView backImage;
    public SliderLayout slider;
    public RatingBar ratingBar;
    public NetworkRequester apiClient;

    //Send Trainner Call
    public static void sendDetailsRequest(final TrainnersDetailsActivity activity) {
        // Sends the ANDROID_ID under deviceIdKey and the trainer id under idKey to the main URL
        // plus sendCallUrl. It reads trainner, prefs and apiClient, so it only works after
        // onCreate has set them.
        HashMap<String, String> params = new HashMap<>();
        String deviceId = Settings.Secure.getString(activity.getContentResolver(),
                Settings.Secure.ANDROID_ID);
        params.put(ApiUrls.deviceIdKey, deviceId);
        params.put(ApiUrls.idKey, activity.trainner.id);
        String url = activity.prefs.getMainUrl() + ApiUrls.sendCallUrl;

        activity.apiClient.sendRequestQuietly(url, params, new DetailsRatingCallback(activity), activity.TAG);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, so whatever it changes is in place when the layout is
        // inflated.
        MyApplication.applyAppTheme(this);
        setContentView(R.layout.activity_trainner_details);

        //get animations
        getWindow().getAttributes().windowAnimations = R.style.windows_animation;

        //for transparent background
        getWindow().setBackgroundDrawableResource(R.color.transparent_color);


        toolbar = (Toolbar) findViewById(R.id.toolBarID);
        titleText = (TextView) findViewById(R.id.actionBarTitelTextView);
        backImage = (ImageView) findViewById(R.id.imageViewBack);
        userImage = (ImageView) findViewById(R.id.imageViewUser);
        locationImage = (ImageView) findViewById(R.id.imageViewLocation);
        phoneText = (TextView) findViewById(R.id.textViewPhone);
        headerText = (TextView) findViewById(R.id.textViewServiceHeader);
        offersButton = (Button) findViewById(R.id.textViewOffers);
        addressText = (TextView) findViewById(R.id.textViewAddress);
        noteText = (TextView) findViewById(R.id.textViewNote);
        slider = (SliderLayout) findViewById(R.id.slider);
        ratingBar = (RatingBar) findViewById(R.id.ratingBar);
        callButton = (Button) findViewById(R.id.buttonCallNow);
        cancelImage = (ImageView) findViewById(R.id.imageViewCansle);


        prefs = new AppPreferences(this);

        // If the extra is missing this is null, and the titleText line below throws
        // NullPointerException; every caller must therefore put a Trainner under "trainnerObject".
        trainner = getIntent().getParcelableExtra("trainnerObject");
        context = this;
        apiClient = new NetworkRequester(this);


        titleText.setText(trainner.centerName);

        //hide the call views when there is no phone number
        if (!trainner.phone.equalsIgnoreCase("")) {
            callButton.setVisibility(View.VISIBLE);
            phoneText.setVisibility(View.VISIBLE);
        } else {
            callButton.setVisibility(View.GONE);
            phoneText.setVisibility(View.GONE);
        }


        prefs.getFontType();
        // The header size comes from the "textHeader" int in the shared preferences, in pixels.
        // The pixel size of _14sdp is the default when no value is stored.
        int textHeader = prefs.prefs.getInt("textHeader",
                prefs.context.getResources().getDimensionPixelSize(R.dimen._14sdp));
        prefs.prefs.getInt("textRadio",
                prefs.context.getResources().getDimensionPixelSize(R.dimen._12sdp));


        // The pixel sum is divided by the display density before being handed to setTextSize. For
        // example, textHeader 42 px, _1sdp 3 px and density 3.0 give (42 + 3) / 3.0 = 15 for the
        // title.
        titleText.setTextSize((textHeader +
                getResources().getDimensionPixelSize(R.dimen._1sdp)) / getResources().getDisplayMetrics().density);

        shimmer = new Shimmer();
        shimmer.setDuration(2000);

        addressText.setText(trainner.locationName);
        headerText.setText(trainner.name);
        noteText.setText(trainner.description);
        // The phone text puts a fixed label in front of the number; it was hidden above when the
        // phone is empty.
        phoneText.setText("رقم الهاتف :" + trainner.phone);

        // The rating may be a decimal such as "4.5". A value that is no number, such as "",
        // throws NumberFormatException.
        ratingBar.setRating(Float.parseFloat(trainner.rating));

        //the slides
        ArrayList<GalleryImage> galleryImages = trainner.galleryImages;

        // Each gallery image adds two slides, a TextSliderView captioned with the image's id and a
        // DefaultSliderView, so three images give six slides. An empty list adds none, and a null
        // galleryImages throws NullPointerException.
        for (int i = 0; i < galleryImages.size(); i++) {
            BaseSliderView textSliderView = new TextSliderView(this);
            textSliderView.description(galleryImages.get(i).id);
            textSliderView.image(galleryImages.get(i).url);
            textSliderView.setScaleType(BaseSliderView.ScaleType.Fit);
            // Taps on text slides are reported to this activity's onSliderClick.
            textSliderView.setOnSliderClickListener(this);
            slider.addSlider(textSliderView);

            BaseSliderView defaultSliderView = new DefaultSliderView(context);
            Picasso picasso = Picasso
                    .with(context);
            picasso.load(galleryImages.get(i).url)
                    .resize(50, 50);
            defaultSliderView.setPicasso(picasso);
            slider.addSlider(defaultSliderView);
        }

        slider.setPresetTransformer(SliderLayout.Transformer.Accordion);
        slider.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
        slider.setCustomAnimation(new DescriptionAnimation());
        slider.setDuration(4000);

        // listen to page changes of the slider's pager
        slider.addOnPageChangeListener(this);

        //title image
        RequestCreator imageRequest = Picasso.with(this)
                .load(trainner.imageUrl);
        // The profile image loads asynchronously into userImage, showing logo_icon2 while loading
        // and on failure. No try block surrounds this, so an exception here ends onCreate before
        // the listeners below are attached.
        imageRequest.placeholder(R.mipmap.logo_icon2);
        imageRequest.error(R.mipmap.logo_icon2);
        imageRequest.into(userImage);

        cancelImage.setOnClickListener(new DetailsCloseClickListener(this));
        callButton.setOnClickListener(new DetailsCallPhoneClickListener(this));
        locationImage.setOnClickListener(new DetailsLocationClickListener(this));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            // Code 1 passes the phone to AdsInitializer.callPhone once it is granted. Code 2 opens the map
            // once it is granted.
            case 1: {
                // An empty grantResults array from an interrupted request counts as a denial, so
                // neither the call nor the map opens.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    AdsInitializer.callPhone(context, trainner.phone);
                }
                break;
            }
            case 2: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openTrainnerMap();
                }
                break;
            }

            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Hands the same Trainner parcel to TrainnerMapActivity under "trainnerObject", the key that
     * activity reads its coordinates and texts from.
     */
    public void openTrainnerMap() {
        Intent intent = new Intent(context, TrainnerMapActivity.class);
        intent.putExtra("trainnerObject", trainner);
        startActivity(intent);
    }

    /**
     * The pager callbacks are required by OnPageChangeListener but intentionally do nothing.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Text slides register this activity as their click listener; with an empty body, tapping a
     * slide does nothing.
     */
    @Override
    public void onSliderClick(BaseSliderView slider) {

    }


    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPumpContextWrapper so ViewPump takes part in inflating
        // this activity's views.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onResume() {

        // This runs on every resume while hasRated() returns true, and it runs before
        // super.onResume.
        if (prefs.hasRated()) {
            Intent intent = new Intent(context, RattingDialog.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }

        super.onResume();
    }
}
