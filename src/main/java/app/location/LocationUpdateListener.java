package app.location;

import garlarix.app.com.driverlicence.R;
import garlarix.app.com.driverlicence.dialog.location.LocationDialog;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

import app.location2.AdsInitializer;

import com.google.android.gms.maps.model.LatLng;

import d.d.b.a.d.m.v;
import d.d.b.a.k.g.b_2;
import d.d.b.a.k.g.d_2;

/**
 * Applies the single location fix: saves it into the dialog, updates the marker and re-centres the
 * map at zoom 16.
 */
public class LocationUpdateListener implements AdsInitializer.LocationCallback {

    public final LocationDialog dialog;
    public final Context context;

    @Override
    public void onLocationChanged(AdsInitializer.LocationResult locationResult) {
        double latitude = dialog.latitude = locationResult.latitude;
        double longitude = dialog.longitude = locationResult.longitude;
        // mapDelegate and sharedMapSession are both set in LocationMapCallback before the request
        // is made.
        b_2 marker = dialog.mapDelegate;
        LatLng latLng = new LatLng(latitude, longitude);
        try {
            marker.a.l3(latLng);
        } catch (RemoteException e) {
            throw new d_2(e);
        }
        b_2 titledMarker = dialog.mapDelegate;
        String title = context.getResources().getString(R.string.my_location);
        try {
            titledMarker.a.W0(title);
        } catch (RemoteException e) {
            throw new d_2(e);
        }
        LocationDialog.sharedMapSession.b(v.l(dialog.mapDelegate.a(), 16.0f));
        Log.d("Location", "my location is " + locationResult.toString());
    }

    public LocationUpdateListener(LocationDialog dialog, Context context) {
        this.dialog = dialog;
        this.context = context;
    }
}
