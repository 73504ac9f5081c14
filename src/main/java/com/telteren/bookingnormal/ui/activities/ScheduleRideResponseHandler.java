/*
 * Handles the schedule-ride request. Start shows a scheduling message, success hides progress and
 * shows the booking success, and error hides progress and shows the server text.
 */
package com.telteren.bookingnormal.ui.activities;

import org.json.JSONObject;

import app.shared.booking.R;
import app.common.base.network.callbacks.ApiCallback;

class ScheduleRideResponseHandler implements ApiCallback {

    final CabSelectionActivity activity;

    ScheduleRideResponseHandler(CabSelectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {

        activity.showMessage(activity.getString(R.string.schedule_ride_message));
    }

    @Override
    public void onError(int rsCode, String rsData) {

        activity.hideProgress();
        // An rsCode of 0 hides progress but shows no message, the same rule the contact save
        // handler follows.
        if (rsCode != 0) activity.showMessage(rsData);
    }

    @Override
    public void onSuccess(int statusCode, JSONObject jsonObject) {

        activity.hideProgress();
        activity.showFutureRideBookingSuccess();
    }
}
