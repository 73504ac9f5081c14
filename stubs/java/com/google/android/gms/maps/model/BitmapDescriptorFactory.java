/* Stand-in for Google Maps' BitmapDescriptorFactory (see GoogleMap). */
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

/**
 * Both ignore their image, unlike Google Maps.
 */
public class BitmapDescriptorFactory {

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor();
    }

    public static BitmapDescriptor fromBitmap(Bitmap bitmap) {
        return new BitmapDescriptor();
    }
}
