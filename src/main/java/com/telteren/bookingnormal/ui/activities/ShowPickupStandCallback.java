/*
 * Handles ShowPickupStandActivity's scheduling request, showing the schedule_ride_message text as
 * progress during the call. A success hides it and opens the activity's success dialog. A failure
 * only hides the progress and shows no message.
 */
package com.telteren.bookingnormal.ui.activities;

import app.resources.ResourceIds;
import app.common.base.network.callbacks.ApiCallback;

import org.json.JSONObject;

class ShowPickupStandCallback implements ApiCallback {

    final ShowPickupStandActivity activity;

    ShowPickupStandCallback(ShowPickupStandActivity showPickupStandActivity) {
        activity = showPickupStandActivity;
    }

    @Override
    public void onStart() {
        activity.showProgress(activity.getString(ResourceIds.schedule_ride_message));
    }

    @Override
    public void onFailure(int code, String message) {
        activity.hideProgress();
    }

    @Override
    public void onSuccess(int code, JSONObject response) {
        activity.hideProgress();
        activity.showSuccessDialog();
    }
}
