/*
 * Receives the result of a geocode lookup for one fixed coordinate pair and writes it into the
 * hosting WhereToFragment. On success, the coordinates, the address text and the pickup label are
 * updated together.
 */
package app.ride.screens;

import app.ui.GeocodeTask;

import com.google.android.gms.maps.model.LatLng;

class AddressResultCallback implements GeocodeTask.ResultCallback {
    final WhereToFragment host;
    final double latitude;
    final double longitude;

    AddressResultCallback(WhereToFragment host, double lat, double lng) {
        this.host = host;
        this.latitude = lat;
        this.longitude = lng;
    }

    @Override
    public void onResult(String address, String placeId, int addressType) {
        host.currentLatLng = new LatLng(latitude, longitude);
        host.locationText = address;
        host.binding.tvPickup.setText(address);
    }

    @Override
    public void onFailure() {
        // On failure only the pickup label is blanked, and currentLatLng and locationText keep
        // their earlier values.
        host.binding.tvPickup.setText("");
    }
}
