/*
 * Receives the single location fix that LocationMapCallback requests through a relay, and moves
 * the dialog's marker and camera there. The fix is also written back into the dialog's latitude
 * and longitude. The marker is retitled with the my_location string, and the camera jumps to zoom
 * 16 around it.
 */
package app.location;

import garlarix.app.com.driverlicence.R;
import garlarix.app.com.driverlicence.dialog.location.LocationDialog;

import android.content.Context;
import android.util.Log;

import app.location2.AdsInitializer;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;

public class LocationUpdateListener implements AdsInitializer.LocationCallback {

    public final LocationDialog dialog;
    public final Context context;

    @Override
    public void onLocationChanged(AdsInitializer.LocationResult locationResult) {
        // Each chained assignment stores the coordinate on the dialog and in a local at once.
        double latitude = dialog.latitude = locationResult.latitude;
        double longitude = dialog.longitude = locationResult.longitude;
        // marker and googleMap are both set in LocationMapCallback before the request
        // is made.
        LatLng latLng = new LatLng(latitude, longitude);
        dialog.marker.setPosition(latLng);
        String title = context.getResources().getString(R.string.my_location);
        dialog.marker.setTitle(title);
        LocationDialog.googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(dialog.marker.getPosition(), 16.0f));
        Log.d("Location", "my location is " + locationResult.toString());
    }

    public LocationUpdateListener(LocationDialog dialog, Context context) {
        this.dialog = dialog;
        this.context = context;
    }
}
