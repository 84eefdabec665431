// Stand-in for Google Maps: a marker icon. Nothing is drawn, so it keeps nothing.
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {
    BitmapDescriptor() {
    }
}
