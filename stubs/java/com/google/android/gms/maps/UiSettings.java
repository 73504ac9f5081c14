/* Stand-in for Google Maps' UiSettings (see GoogleMap): the stand-in map draws no controls, so the switches change nothing. */
package com.google.android.gms.maps;

public class UiSettings {

    public void setMyLocationButtonEnabled(boolean enabled) {
    }

    public void setTiltGesturesEnabled(boolean enabled) {
    }

    public void setRotateGesturesEnabled(boolean enabled) {
    }

    public void setMapToolbarEnabled(boolean enabled) {
    }

    public void setIndoorLevelPickerEnabled(boolean enabled) {
    }

    public void setZoomControlsEnabled(boolean enabled) {
    }
}
