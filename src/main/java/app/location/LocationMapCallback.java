package app.location;

import garlarix.app.com.driverlicence.dialog.location.LocationDialog;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.LocationManager;

import app.location2.LocationRelay;
import app.location2.LocationRelayAlt;

import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

/**
 * Given the map, places a marker at the dialog's stored coordinates and centres and zooms on it.
 * In current-location mode it also asks for one location fix, which later moves the marker.
 */
public class LocationMapCallback implements OnMapReadyCallback {

    public final LocationDialog dialog;

    @Override
    public void onMapReady(GoogleMap googleMap) {
        LatLng latLng = new LatLng(dialog.latitude, dialog.longitude);
        // Kept in a static field because LocationUpdateListener re-centres the camera through it
        // when the fix arrives.
        LocationDialog.googleMap = googleMap;
        MarkerOptions markerOptions = new MarkerOptions().position(latLng).title(dialog.markerTitle).icon(BitmapDescriptorFactory.fromResource(dialog.markerIcon));
        // AddressSaveListener and LocationUpdateListener read this marker later, so it must be
        // assigned before the location request below.
        dialog.marker = googleMap.addMarker(markerOptions);

        // move the camera to the stored position
        googleMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));

        // the map's UI settings are created once and cached on the map
        UiSettings uiSettings = googleMap.getUiSettings();
        uiSettings.setZoomControlsEnabled(true);

        // zoom to level 15 over 2000 ms
        googleMap.animateCamera(CameraUpdateFactory.zoomTo(15.0F), 2000, null);

        // Network is tried first, with a low-power coarse fix. GPS, with fine accuracy, is used
        // only when network is off. With neither enabled, or without a location permission, no
        // request is made and the marker stays at the stored coordinates.
        if (dialog.isCurrentLocation) {
            Context context = dialog.context;
            LocationUpdateListener locationListener = new LocationUpdateListener(dialog, context);
            LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                Criteria criteria = new Criteria();
                criteria.setPowerRequirement(Criteria.POWER_LOW);
                criteria.setAccuracy(Criteria.ACCURACY_COARSE);
                if (ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED
                        || ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
                    // A null looper delivers the single update on the calling thread's looper.
                    locationManager.requestSingleUpdate(criteria, new LocationRelay(locationListener), null);
                }
            } else if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                Criteria criteria = new Criteria();
                criteria.setAccuracy(Criteria.ACCURACY_FINE);
                // A fine GPS fix needs the fine permission.
                if (ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
                    locationManager.requestSingleUpdate(criteria, new LocationRelayAlt(locationListener), null);
                }
            }
        }
    }

    public LocationMapCallback(LocationDialog dialog) {
        this.dialog = dialog;
    }
}
