/*
 * Handles the save click of the location dialog by reverse-geocoding the marker's current position
 * into a short place name. It returns that name with the marker's coordinates as the dialog's
 * result. The marker is the one LocationMapCallback places and LocationUpdateListener may move, so
 * the saved point is wherever the marker sits at click time. If the lookup finds no address or
 * throws, nothing is returned and the dialog stays open.
 */
package app.location;

import garlarix.app.com.driverlicence.dialog.location.LocationDialog;

import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;
import java.util.Locale;

public class AddressSaveListener implements View.OnClickListener {

    public final LocationDialog dialog;

    @Override
    public void onClick(View view) {
        LatLng latLng = dialog.marker.getPosition();
        List<Address> listAddresses;
        String adminArea;
        String locality;
        String countryName;

        String addressVal;
        String latitudeVal;
        String longtitudeVal;

        try {
            Geocoder geocoder = new Geocoder(dialog.context, Locale.getDefault());
            // Asks for at most one match, so only index 0 is read below.
            listAddresses = geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1);

            if (!listAddresses.isEmpty() && listAddresses.size() > 0) {
                addressVal = "";
                // Each part is appended only if it is non-null, not the text "null" in any case,
                // and not empty; with all three present the result is "Locality, AdminArea,
                // CountryName".
                if (listAddresses.get(0).getLocality() != null && !listAddresses.get(0).getLocality().equalsIgnoreCase("null") && !listAddresses.get(0).getLocality().equalsIgnoreCase("")) {
                    locality = listAddresses.get(0).getLocality();
                    addressVal = addressVal + locality + ", ";
                }

                if (listAddresses.get(0).getAdminArea() != null && !listAddresses.get(0).getAdminArea().equalsIgnoreCase("null") && !listAddresses.get(0).getAdminArea().equalsIgnoreCase("")) {
                    adminArea = listAddresses.get(0).getAdminArea();
                    addressVal = addressVal + adminArea + ", ";
                }

                if (listAddresses.get(0).getCountryName() != null && !listAddresses.get(0).getCountryName().equalsIgnoreCase("null") && !listAddresses.get(0).getCountryName().equalsIgnoreCase("")) {
                    countryName = listAddresses.get(0).getCountryName();
                    addressVal = addressVal + countryName;
                }

                // Coordinates go out as text built from the doubles, e.g. 31.95 becomes "31.95",
                // so the receiver must parse them back.
                latitudeVal = "" + dialog.marker.getPosition().latitude;
                longtitudeVal = "" + dialog.marker.getPosition().longitude;

                Intent intent = new Intent();
                intent.putExtra("latitude", latitudeVal);
                intent.putExtra("longtitude", longtitudeVal);
                intent.putExtra("address", addressVal);
                // The extra keys, spelled "longtitude" included, must match what the caller reads
                // from this result.
                dialog.setResult(dialog.resultCode, intent);
                dialog.finish();
            }
        } catch (Exception ex) {
        }
    }

    public AddressSaveListener(LocationDialog dialog) {
        this.dialog = dialog;
    }
}
