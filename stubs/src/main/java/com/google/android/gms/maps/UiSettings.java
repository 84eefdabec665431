// Stand-in for Google Maps' UI settings: it keeps what is set, for tests to read.
package com.google.android.gms.maps;

public final class UiSettings {
    public boolean zoomControlsEnabled;

    UiSettings() {
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }
}
