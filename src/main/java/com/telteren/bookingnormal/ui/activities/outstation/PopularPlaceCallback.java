/*
 * Parses the popular-places response with Gson and appends its locations to the activity's
 * saved-places adapter. Start and error do nothing, so progress is hidden only on success.
 */
package com.telteren.bookingnormal.ui.activities.outstation;

import android.text.TextUtils;

import app.common.base.network.callbacks.ApiCallback;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.telteren.bookingnormal.ui.models.PopularPlacesAPIModel;

import org.json.JSONObject;

class PopularPlaceCallback implements ApiCallback {
    final OutStationAddDropOffLocationActivity activity;

    PopularPlaceCallback(OutStationAddDropOffLocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onError(int code, String errorMessage) {

    }

    @Override
    public void onSuccess(int code, JSONObject response) {
        activity.hideProgress();
        Gson gson = new GsonBuilder().create();
        // An empty body string yields null; otherwise Gson maps the JSON text onto
        // PopularPlacesAPIModel.
        PopularPlacesAPIModel locationListBean = TextUtils.isEmpty(response.toString()) ? null : gson.fromJson(response.toString(), PopularPlacesAPIModel.class);
        activity.savedPlacesAdapter.addLocations(locationListBean.getLocation());
    }
}
