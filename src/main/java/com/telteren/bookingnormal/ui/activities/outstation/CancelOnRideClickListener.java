/*
 * Handles the confirm tap in the on-ride cancel dialog. It stores the id of the first checked
 * reason in the activity's cancelReason and warns if none is checked. Otherwise it closes the
 * dialog and either ends the screen locally or cancels the trip.
 */
package com.telteren.bookingnormal.ui.activities.outstation;

import android.text.TextUtils;
import android.view.View;

import app.resources.ResourceIds;

import com.telteren.bookingnormal.service.SocketService;
import com.telteren.bookingnormal.ui.models.CancelReasonAPIModel;
import com.telteren.core.utils.AppUtils;
import com.telteren.core.utils.DebugLog;

class CancelOnRideClickListener implements View.OnClickListener {
    final OutStationOnRideActivity activity;

    CancelOnRideClickListener(OutStationOnRideActivity activity) {this.activity = activity;}
    @Override
    public void onClick(View view) {
        // Reset first so an id left from an earlier tap cannot pass the empty check below.
        activity.cancelReason = "";
        // The loop stops at the first checked reason, so when several are checked the earliest in
        // adapter order wins.
        for (CancelReasonAPIModel.Reason reason : activity.cancelReasonAdapter.getReasons()) {
            if (reason.isChecked()) {
                activity.cancelReason = String.valueOf(reason.getId());
                break;
            }
        }
        if (TextUtils.isEmpty(activity.cancelReason)) {
            activity.messageHelper.showMessage(activity.getString(ResourceIds.select_cancel_reason));
        } else {
            // A trip id of "-1" is what the session holds when no trip is active, so the request
            // is only dropped locally and the screen closes.
            activity.cancelReasonDialog.dismiss();
            //cancel trip
            if (activity.sessionManager.getTripId().equalsIgnoreCase("-1")) {
                DebugLog.log("Socket Cancelled Ride Request Event Bus");
                activity.sessionManager.setRideRequested(false);
                activity.finish();
            } else {
                // With the socket service running the cancel goes through cancelRide; otherwise
                // cancelTripBypass sends it.
                if (AppUtils.isServiceRunning(activity, SocketService.class))
                    activity.cancelRide(activity.cancelReason);
                else
                    activity.cancelTripBypass(activity.cancelReason);
            }
        }
    }
}
