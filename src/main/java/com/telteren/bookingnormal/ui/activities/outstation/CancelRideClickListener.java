/*
 * Handles the confirm tap in the finding-rides cancel dialog. It stores the id of the first
 * checked reason in the activity's cancelReason and warns if none is checked. Otherwise it closes
 * the dialog. With no active trip it stops the search timers and closes the screen; with a trip it
 * sends the cancel by socket or by the bypass call.
 */
package com.telteren.bookingnormal.ui.activities.outstation;

import android.text.TextUtils;
import android.view.View;

import app.resources.ResourceIds;

import com.telteren.bookingnormal.service.SocketService;
import com.telteren.bookingnormal.ui.models.CancelReasonAPIModel;
import com.telteren.core.utils.AppUtils;
import com.telteren.core.utils.DebugLog;

class CancelRideClickListener implements View.OnClickListener {
    final OutStationFindingYourRidesActivity activity;

    CancelRideClickListener(OutStationFindingYourRidesActivity activity) {this.activity = activity;}
    @Override
    public void onClick(View view) {
        // Reset first so an id left from an earlier tap cannot pass the empty check below.
        activity.cancelReason = "";
        // Only the first checked reason counts; with several checked, the earliest in adapter
        // order wins.
        for (CancelReasonAPIModel.Reason reason : activity.cancelReasonAdapter.getReasons()) {
            if (reason.isChecked()) {
                activity.cancelReason = String.valueOf(reason.getId());
                break;
            }
        }
        if (TextUtils.isEmpty(activity.cancelReason)) {
            activity.messageHelper.showMessage(activity.getString(ResourceIds.select_cancel_reason));
        } else {
            activity.cancelReasonDialog.dismiss();
            // Both countdown timers are cancelled so neither fires after the screen is gone. The
            // request timer would ask for a ride again, and the search timer would show the
            // no-driver dialog.
            if (activity.sessionManager.getTripId().equalsIgnoreCase("-1")) {
                if (activity.requestTimer != null)
                    activity.requestTimer.cancel();
                if (activity.driverWaitTimer != null)
                    activity.driverWaitTimer.cancel();
                DebugLog.log("Socket Cancelled Ride Request Event Bus");
                activity.sessionManager.setRideRequested(false);
                activity.finish();
            }else {
                // The inner trip-id test repeats the outer one, so when the service is not running
                // cancelTripBypass is reached.
                if (AppUtils.isServiceRunning(activity, SocketService.class))
                    activity.cancelRide(activity.cancelReason);
                 else if (!activity.sessionManager.getTripId().equalsIgnoreCase("-1")) {
                    activity.cancelTripBypass(activity.cancelReason);
                }
            }
        }
    }
}
