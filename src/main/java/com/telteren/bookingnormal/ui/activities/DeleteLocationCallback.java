/*
 * Callback for deleting a saved place in SavedPlacesActivity. Loading shows while the request
 * runs, errors appear in a snackbar, and on success the deletion is confirmed and the affected
 * list is fetched again. Type 3 locations clear the adapter and refetch the other locations; every
 * other type refetches the favourites.
 */
package com.telteren.bookingnormal.ui.activities;

import com.app.booking.R;
import app.common.base.network.callbacks.ApiCallback;
import com.telteren.bookingnormal.ui.models.PickLocation;

import org.json.JSONObject;

class DeleteLocationCallback implements ApiCallback {

    final SavedPlacesActivity activity;
    final PickLocation.Location location;

    DeleteLocationCallback(SavedPlacesActivity activity, PickLocation.Location location) {
        this.activity = activity;
        this.location = location;
    }

    @Override
    public void onStart() {
        activity.showLoading();
    }

    @Override
    public void onError(int statusCode, String message) {
        activity.hideLoading();
        activity.alerts.showSnackbar(activity.binding.rootView, message);
    }

    @Override
    public void onSuccess(int statusCode, JSONObject response) {
        activity.hideLoading();
        activity.alerts.showSnackbar(activity.binding.rootView, activity.getString(R.string.address_deleted));
        try {
            if (location.getType() == 3) {
                // The adapter is emptied before refetching the other locations, while the
                // favourites branch below refetches without clearing.
                activity.adapter.clearLocations();
                activity.fetchOtherLocations();
            } else {
                activity.fetchFavouriteLocations();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
