/*
 * Shows one trainer on a Google map, with call and close actions. onCreate reads the Trainner
 * parcel from the intent extra "trainnerObject", parses its latitude and longitude into fields,
 * fills the name, phone and center texts, and asks the map fragment for the map. onMapReady later
 * drops a marker at those coordinates and centers the camera there. sendTrainnerRequest posts the
 * call record for the trainer, and onRequestPermissionsResult places the phone call once request
 * code 1 is granted. onResume opens RattingDialog whenever prefs.hasRated() returns true.
 */
package garlarix.app.com.driverlicence.trainners;

import app.activity.BaseActivity;
import app.config.ApiUrls;
import app.config.NetworkRequester;
import app.location2.AdsInitializer;
import app.prefs.AppPreferences;
import app.trainers.ui.MapCallPhoneClickListener;
import app.trainers.ui.MapCloseClickListener;
import app.trainers.ui.MapRatingCallback;
import app.trainers.ui.Trainner;

import garlarix.app.com.driverlicence.R;
import garlarix.app.com.driverlicence.dialog.ratting.RattingDialog;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import de.hdodenhof.circleimageview.CircleImageView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Shows one trainer's position on a map. Implementing OnMapReadyCallback is what lets this
 * activity be handed the map object through onMapReady(GoogleMap).
 */
public class TrainnerMapActivity extends BaseActivity implements OnMapReadyCallback {

    /**
     * Passed as the tag argument of each request this activity sends through apiClient.
     */
    public String TAG = "TrainnerMapActivity";
    public ImageView backImage;
    public Trainner trainner;
    public CircleImageView callImage;
    public AppPreferences prefs;
    public NetworkRequester apiClient;
    public Context appContext;
    public CircleImageView providerImage;
    public TextView nameText, placeText;
    public TextView titleText;
    /**
     * Kept from onMapReady; it stays null until the map fragment has delivered the map.
     */
    public GoogleMap googleMap;
    /**
     * Both stay 0.0 unless onCreate finds usable strings in the Trainner; onMapReady builds the
     * marker position from them.
     */
    public double latitude, longitude;
    public SupportMapFragment mapFragment;

    static {
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
    }

    /**
     * Sends this device's ANDROID_ID and the trainer id to the call endpoint, and
     * MapRatingCallback handles the reply. It reads trainner, prefs and apiClient, so it must
     * only run after onCreate has set them.
     */
    public static void sendTrainnerRequest(final TrainnerMapActivity activity) {
        HashMap<String, String> params = new HashMap<>();
        String deviceId = Settings.Secure.getString(activity.getContentResolver(),
                Settings.Secure.ANDROID_ID);
        params.put(ApiUrls.deviceIdKey, deviceId);
        params.put(ApiUrls.idKey, activity.trainner.id);
        // The endpoint is the main URL stored in prefs followed by the sendCallUrl path, so
        // changing the stored main URL changes where the request goes.
        String url = activity.prefs.getMainUrl() + ApiUrls.sendCallUrl;

        activity.apiClient.sendRequestQuietly
                (url, params, new MapRatingCallback(activity), activity.TAG);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tranner_map);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        //get animations
        getWindow().getAttributes().windowAnimations = R.style.windows_animation;

        // appContext, prefs and apiClient are set before anything else because
        // sendTrainnerRequest, onResume and the permission handler all read them.
        appContext = this;
        prefs = new AppPreferences(this);
        apiClient = new NetworkRequester(appContext);

        // Get the SupportMapFragment and request notification when the map is ready to be used.
        mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);

        // The map fragment has to be in the layout. If it is missing, getMapAsync raises a
        // NullPointerException.
        mapFragment.getMapAsync(this);
        //content
        titleText = (TextView) findViewById(R.id.actionBarTitelTextView);
        backImage = (ImageView) findViewById(R.id.imageViewBack);
        callImage = (CircleImageView) findViewById(R.id.circleCallImageView);
        providerImage = (CircleImageView) findViewById(R.id.circleProviderImage);
        nameText = (TextView) findViewById(R.id.textViewTrainnerName);
        placeText = (TextView) findViewById(R.id.textViewTrainnerPlace);

        // When the extra is missing this gives null, and the image load below then throws inside
        // its try block.
        trainner = getIntent().getParcelableExtra("trainnerObject");

        backImage.setVisibility(View.VISIBLE);

        if (this.getIntent().hasExtra("trainnerObject")) {
            trainner = this.getIntent().getParcelableExtra("trainnerObject");

            // Coordinates are parsed only when neither string is "null" (in any case) or empty;
            // otherwise both stay 0.0 and the marker lands at 0,0. A non-numeric string such as
            // "abc" makes parseDouble throw NumberFormatException, and a Java null field throws
            // NullPointerException.
            if (!trainner.latitude.equalsIgnoreCase("null") && !trainner.latitude.equalsIgnoreCase("") &&
                    !trainner.longitude.equalsIgnoreCase("null") && !trainner.longitude.equalsIgnoreCase("")) {
                latitude = Double.parseDouble(trainner.latitude);
                longitude = Double.parseDouble(trainner.longitude);
            }
            nameText.setText(trainner.name);
            // placeText gets the trainer's phone, and the action-bar title gets the center name.
            placeText.setText(trainner.phone);
            titleText.setText(trainner.centerName);
        }
        //title image

        try {
            // Picasso loads imageUrl asynchronously into providerImage and shows logo_icon2 both
            // while loading and when the load fails. An exception thrown while building the
            // request is caught, so the click listeners below are still attached.
            RequestCreator imageRequest = Picasso.with(this)
                    .load(trainner.imageUrl);
            imageRequest.placeholder(R.mipmap.logo_icon2);
            imageRequest.error(R.mipmap.logo_icon2);
            imageRequest.into(providerImage);
        } catch (Exception e) {
        }

        backImage.setOnClickListener(new MapCloseClickListener(this));
        callImage.setOnClickListener(new MapCallPhoneClickListener(this));
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {

        //add to get googleMap obj
        this.googleMap = googleMap;

        // With the default 0.0 coordinates this is LatLng(0, 0).
        LatLng markerPoint = new LatLng(latitude, longitude);

        GoogleMap map = googleMap;
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(markerPoint);
        markerOptions.title("My Location");
        markerOptions.draggable(true);
        map.addMarker(markerOptions);

        float zoomLevel = 16.0f;
        // Moves the camera without animation, centering it on the marker at zoom level 16.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(markerPoint,
                zoomLevel));

        // setMyLocationEnabled throws SecurityException without a location permission, so the
        // method returns when neither fine nor coarse location is granted. The marker and camera
        // are already set by that point.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        // show the my-location layer on the map
        map.setMyLocationEnabled(true);

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            // Request code 1 hands the trainer's phone to AdsInitializer.callPhone, but only when the
            // first result is a grant. Every other code goes to the superclass.
            case 1: {
                // An empty grantResults array, which is what an interrupted request delivers,
                // counts as a denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    AdsInitializer.callPhone(appContext, trainner.phone);
                }
                break;
            }

            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }


    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPumpContextWrapper so ViewPump takes part in inflating
        // this activity's views.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onResume() {

        // This runs on every resume, not only the first, for as long as hasRated() returns true.
        // The rating screen is started before super.onResume.
        if (prefs.hasRated()) {
            Intent intent = new Intent(appContext, RattingDialog.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }

        super.onResume();
    }
}
