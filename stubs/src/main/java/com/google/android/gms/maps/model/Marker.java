// Stand-in for Google Maps: a marker on the stand-in GoogleMap, drawn nowhere.
package com.google.android.gms.maps.model;

public final class Marker {
    private LatLng position;
    private String title;

    public Marker(MarkerOptions options) {
        position = options.getPosition();
        title = options.getTitle();
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
