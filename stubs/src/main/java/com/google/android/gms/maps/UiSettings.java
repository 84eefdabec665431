// Stand-in for Google Maps' UI settings: nothing is drawn, so a setting changes nothing.
package com.google.android.gms.maps;

public final class UiSettings {
    UiSettings() {
    }

    public void setZoomControlsEnabled(boolean enabled) {
    }
}
