/*
 * Once the location-settings check succeeds, goes straight to moveToCurrentLocation on the host;
 * the response contents are not inspected.
 */
package app.ride.screens;

import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.OnSuccessListener;

class LocationSettingsSuccessListener implements OnSuccessListener<LocationSettingsResponse> {
    final WhereToFragment host;

    LocationSettingsSuccessListener(WhereToFragment host) {
        this.host = host;
    }

    @Override
    public void onSuccess(LocationSettingsResponse response) {
        host.moveToCurrentLocation();
    }
}
