/*
 * Shows a map in a dialog-styled activity with one marker, placed either at a position passed in
 * the launching intent or at the built-in default coordinates. onCreate first chooses the
 * position, icon and title. It then forwards creation and resume to the MapView and passes this
 * activity to LocationMapCallback, which getMapAsync calls once the map is ready. The activity is
 * also passed to AddressSaveListener for the confirm button. Every public field is set before
 * those two objects are created, so each field already holds its final value when either object
 * receives the activity.
 */
package garlarix.app.com.driverlicence.dialog.location;

import app.location.AddressSaveListener;
import app.location.LocationMapCallback;

import garlarix.app.com.driverlicence.R;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.Marker;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class LocationDialog extends Activity {

    /**
     * Default position, kept when the intent has no usable coordinates. isCurrentLocation stays
     * true in that case.
     */
    public double latitude = 31.95442;
    public double longitude = 35.935432;
    public int markerIcon;
    public boolean isCurrentLocation = true;
    public static GoogleMap googleMap;
    public Marker marker;

    public Bundle savedState;

    public String markerTitle;

    public int resultCode = 10;

    public MapView mapView;

    public Context context;


    public Button confirmButton;

    public FrameLayout dialogFrame;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept so the same bundle can be forwarded to mapView.onCreate further down.
        this.savedState = savedInstanceState;

        setContentView(R.layout.my_location_dialog);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.colortransparant)));
        getWindow().getAttributes().windowAnimations = R.style.dialog_animation;

        context = this;

        // init buttons

        confirmButton = (Button) findViewById(R.id.buttonConfirm);

        mapView = (MapView) findViewById(R.id.mapView);

        dialogFrame = (FrameLayout) findViewById(R.id.frameLayoutDialog);


        markerIcon = R.drawable.my_location_icon;

        markerTitle = context.getResources().getString(R.string.my_location);

		/*
         * change default values for locations
		 */

        if (getIntent().hasExtra("latitude") && getIntent().hasExtra("longitude") && getIntent().getDoubleExtra("longitude", 0) != 0) {

            // The guard requires both extras and a non-zero longitude, while a latitude of 0 is
            // allowed. For example, latitude 12.5 with longitude 0 keeps the defaults and the
            // confirm button, but latitude 0 with longitude 20 is accepted.
            latitude = getIntent().getDoubleExtra("latitude", 0);
            longitude = getIntent().getDoubleExtra("longitude", 0);

            isCurrentLocation = false;

            // A passed-in position has no confirm step. GONE hides the button and also frees its
            // space in the layout.
            confirmButton.setVisibility(View.GONE);

            markerIcon = R.mipmap.logo_icon2;

            markerTitle = context.getResources().getString(R.string.app_name);
        }




        /*
         *
		 * Show map
		 */

        mapView.onCreate(savedState);

        // forward the next lifecycle call to the map's delegate
        mapView.onResume();

        // call back when map is ready
        mapView.getMapAsync(new LocationMapCallback(this));

        // listener for confirming new location
        confirmButton.setOnClickListener(new AddressSaveListener(this));

    }


    /**
     * attachBaseContext runs before onCreate, so every resource read in onCreate goes through the
     * context returned by ViewPump.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping happens before onCreate, so the views that setContentView inflates go through
        // ViewPump.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
