/* Stand-in for LocationSettingsStatusCodes of Google Play services (see FusedLocationProviderClient). */
package com.google.android.gms.location;

import com.google.android.gms.common.api.CommonStatusCodes;

public class LocationSettingsStatusCodes {

    public static final int RESOLUTION_REQUIRED = CommonStatusCodes.RESOLUTION_REQUIRED;
}
