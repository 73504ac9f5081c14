/*
 * Loads saved places. The "Location" array is parsed with Gson into the list type that
 * SavedPlacesListType describes, handed to the activity's adapter, and either the list or the
 * empty view is shown.
 */
package com.telteren.bookingnormal.ui.activities;

import android.view.View;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import app.common.base.network.callbacks.ApiCallback;
import com.google.gson.Gson;

class SavedPlacesResponseHandler implements ApiCallback {

    final SavedPlacesActivity activity;

    SavedPlacesResponseHandler(SavedPlacesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        activity.showProgress();
    }

    @Override
    public void onError(int rsCode, String rsData) {

        // Errors only hide progress. The list and empty view stay as they were.
        activity.hideProgress();
    }

    @Override
    public void onSuccess(int statusCode, JSONObject response) {

        activity.hideProgress();

        try {

            Gson gson = new Gson();

            // Parse Location array
            JSONArray jsonArray = response.getJSONArray("Location");
            // The raw list goes straight to setLocations. Its element type is whatever the token
            // describes.
            ArrayList locations =
                    gson.fromJson(jsonArray.toString(), new SavedPlacesListType(this).getType());

            // A null or empty result shows the empty view and hides the list, but the adapter
            // keeps its previous locations.
            if (locations != null && locations.size() > 0) {

                activity.adapter.setLocations(locations);
                activity.binding.placesList.setVisibility(View.VISIBLE);
                activity.binding.emptyView.setVisibility(View.GONE);
            } else {

                activity.binding.emptyView.setVisibility(View.VISIBLE);
                activity.binding.placesList.setVisibility(View.GONE);
            }
        } catch (Exception e) {

            e.printStackTrace();
        }
    }
}
