/* Stand-in for Google Maps' CameraUpdate (see GoogleMap): how a camera position changes. */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public interface CameraUpdate {
    CameraPosition apply(CameraPosition from);
}
