/*
 * When a location-settings check fails with RESOLUTION_REQUIRED, launches the system resolution
 * flow on the host activity with request code 1000, so the user's choice comes back through the
 * activity's onActivityResult. Other status codes, and a failure to send the resolution intent,
 * end silently.
 */
package app.ride.screens;

import android.content.IntentSender;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.tasks.OnFailureListener;

// Asks the user to resolve the location settings when the API allows it
class LocationSettingsFailureListener implements OnFailureListener {
    final WhereToFragment host;

    LocationSettingsFailureListener(WhereToFragment host) {
        this.host = host;
    }

    @Override
    public void onFailure(Exception exception) {
        // Relies on every failure passed here being an ApiException, since the cast is unchecked.
        int statusCode = ((ApiException) exception).getStatusCode();
        if (statusCode == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
            try {
                ((ResolvableApiException) exception).startResolutionForResult(host.activity, 1000);
            } catch (IntentSender.SendIntentException ignored) {
            }
        }
    }
}
