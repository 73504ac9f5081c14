/*
 * Submit handler of the cancel-reason dialog on the on-ride screen. It stores the id of the first
 * checked reason in the activity's cancelReason field and prompts if none is checked. Otherwise it
 * closes the dialog and either just leaves the screen when the session holds no trip, or cancels
 * the trip: over the socket when SocketService runs, and through the bypass call when it does not.
 */
package com.telteren.bookingnormal.ui.activities.rental;

import android.text.TextUtils;
import android.view.View;

import com.telteren.bookingnormal.service.SocketService;
import com.telteren.bookingnormal.ui.models.CancelReasonAPIModel;
import com.telteren.core.utils.AppUtils;
import com.telteren.core.utils.DebugLog;

import app.resources.ResourceIds;

class OnRideCancelSubmitListener implements View.OnClickListener {

    final RentalOnRideActivity activity;

    OnRideCancelSubmitListener(final RentalOnRideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        // Cleared on each submit so that an earlier choice cannot pass the empty check below.
        activity.cancelReason = "";
        for (CancelReasonAPIModel.Reason reason : activity.cancelReasonAdapter.getReasons()) {
            if (reason.isChecked()) {
                activity.cancelReason = String.valueOf(reason.getId());
                break;
            }
        }
        if (TextUtils.isEmpty(activity.cancelReason)) {
            activity.messenger.showMessage(activity.getString(ResourceIds.select_cancel_reason));
        } else {
            activity.cancelReasonDialog.dismiss();
            // No trip assigned yet: just leave the screen
            if (activity.sessionManager.getTripId().equalsIgnoreCase("-1")) {
                DebugLog.log("Socket Cancelled Ride Request Event Bus");
                activity.sessionManager.setSearching(false);
                activity.finish();
            } else {
                boolean isSocketServiceRunning = AppUtils.isServiceRunning(activity,
                        SocketService.class);
                if (isSocketServiceRunning) {
                    activity.cancelTrip(activity.cancelReason);
                } else {
                    activity.cancelTripByBypass(activity.cancelReason);
                }
            }
        }
    }
}
