/*
 * Adapts Android location updates to the app's callback. Each update is reduced to a
 * LocationResult with latitude and longitude; status and provider events are ignored. The callback
 * must be non-null, or the first update throws.
 */
package app.location2;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

public final class LocationRelay implements LocationListener {
    public final AdsInitializer.LocationCallback callback;

    public LocationRelay(AdsInitializer.LocationCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onLocationChanged(Location currentBestLocation) {
        callback.onLocationChanged(new AdsInitializer.
                LocationResult(currentBestLocation.getLatitude(),
                currentBestLocation.getLongitude()));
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
