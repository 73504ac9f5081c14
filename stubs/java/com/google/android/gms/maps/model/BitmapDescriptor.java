/* Stand-in for Google Maps' BitmapDescriptor (see GoogleMap): a marker image, which the stand-in map doesn't draw. */
package com.google.android.gms.maps.model;

public class BitmapDescriptor {
}
