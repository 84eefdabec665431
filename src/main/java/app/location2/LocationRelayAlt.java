/*
 * Same adapter as LocationRelay: each location update becomes a LocationResult with latitude and
 * longitude and is passed to the callback. Status and provider events do nothing.
 */
package app.location2;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

public final class LocationRelayAlt implements LocationListener {
    public final AdsInitializer.LocationCallback callback;

    public LocationRelayAlt(AdsInitializer.LocationCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onLocationChanged(Location location) {
        callback.onLocationChanged(new AdsInitializer.
                LocationResult(location.getLatitude(), location.getLongitude()));
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
