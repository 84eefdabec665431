package app.location;

import garlarix.app.com.driverlicence.dialog.location.LocationDialog;

import android.content.Context;
import android.location.Criteria;
import android.location.LocationManager;
import android.os.RemoteException;

import app.location2.LocationRelay;
import app.location2.LocationRelayAlt;

import com.google.android.gms.maps.model.LatLng;

import d.d.b.a.d.m.v;
import d.d.b.a.f.a_2;
import d.d.b.a.k.b_2;
import d.d.b.a.k.d_2;
import d.d.b.a.k.e_2;
import d.d.b.a.k.k;
import d.d.b.a.k.g.c_2;

/**
 * Given the map, places a marker at the dialog's stored coordinates and centres and zooms on it.
 * In current-location mode it also asks for one location fix, which later moves the marker.
 */
public class LocationMapCallback implements d_2 {

    public final LocationDialog dialog;

    @Override
    public void j(b_2 googleMap) {
        LatLng latLng = new LatLng(dialog.latitude, dialog.longitude);
        // Kept in a static field because LocationUpdateListener re-centres the camera through it
        // when the fix arrives.
        LocationDialog.sharedMapSession = googleMap;
        c_2 markerOptions = new c_2();
        markerOptions.a(latLng);
        markerOptions.c = dialog.markerTitle;
        markerOptions.e = v.f(dialog.markerIcon);
        // AddressSaveListener and LocationUpdateListener read this marker later, so it must be
        // assigned before the location request below.
        dialog.mapDelegate = googleMap.a(markerOptions);

        // move the camera to the stored position
        a_2 positionUpdate;
        // Each remote call rethrows its RemoteException wrapped, so one failure stops every later
        // step, including the location request.
        try {
            positionUpdate = v.v0().Z4(latLng);
            v.D1(positionUpdate);
        } catch (RemoteException e) {
            throw new d.d.b.a.k.g.d_2(e);
        }
        try {
            googleMap.a.Q0(positionUpdate);
        } catch (RemoteException e) {
            throw new d.d.b.a.k.g.d_2(e);
        }

        // the map's UI settings are created once and cached on the map
        e_2 uiSettings;
        try {
            if (googleMap.b == null) {
                googleMap.b = new e_2(googleMap.a.i2());
            }
            uiSettings = googleMap.b;
        } catch (RemoteException e) {
            throw new d.d.b.a.k.g.d_2(e);
        }
        try {
            uiSettings.a.e4(true);
        } catch (RemoteException e) {
            throw new d.d.b.a.k.g.d_2(e);
        }

        // zoom to level 15 over 2000 ms
        a_2 zoomUpdate;
        try {
            zoomUpdate = v.v0().E1(15.0F);
            v.D1(zoomUpdate);
        } catch (RemoteException e) {
            throw new d.d.b.a.k.g.d_2(e);
        }
        try {
            googleMap.a.S3(zoomUpdate, 2000, null);
        } catch (RemoteException e) {
            throw new d.d.b.a.k.g.d_2(e);
        }

        // Network is tried first, with a low-power coarse fix. GPS, with fine accuracy, is used
        // only when network is off. With neither enabled no request is made and the marker stays
        // at the stored coordinates.
        if (dialog.isCurrentLocation) {
            Context context = dialog.context;
            LocationUpdateListener locationListener = new LocationUpdateListener(dialog, context);
            LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                Criteria criteria = new Criteria();
                criteria.setPowerRequirement(Criteria.POWER_LOW);
                criteria.setAccuracy(Criteria.ACCURACY_COARSE);
                if (c.f.e.a_2.a(context, "android.permission.ACCESS_FINE_LOCATION") == 0
                        || c.f.e.a_2.a(context, "android.permission.ACCESS_COARSE_LOCATION") == 0) {
                    // A null looper delivers the single update on the calling thread's looper.
                    locationManager.requestSingleUpdate(criteria, new LocationRelay(locationListener), null);
                }
            } else if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                Criteria criteria = new Criteria();
                criteria.setAccuracy(Criteria.ACCURACY_FINE);
                locationManager.requestSingleUpdate(criteria, new LocationRelayAlt(locationListener), null);
            }
            b_2.a_2 mapListener = new b_2.a_2() {

            };
            try {
                googleMap.a.C2(new k(mapListener));
            } catch (RemoteException e) {
                throw new d.d.b.a.k.g.d_2(e);
            }
        }
    }

    public LocationMapCallback(LocationDialog dialog) {
        this.dialog = dialog;
    }
}
