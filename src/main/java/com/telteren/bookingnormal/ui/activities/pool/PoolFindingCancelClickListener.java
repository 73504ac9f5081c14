/*
 * Handles the confirm tap of the cancel reason dialog while a pool ride is still being searched
 * for, working only through fields and methods of the activity. It records the first checked
 * reason in pendingCancelReason, and shows a toast and keeps the dialog open when none is checked.
 * A trip id of "-1" in the ride store closes the screen locally after stopping the search timers;
 * any other id hands the reason to a cancel call on the activity.
 */
package com.telteren.bookingnormal.ui.activities.pool;

import android.text.TextUtils;
import android.view.View;

import com.telteren.bookingnormal.service.SocketService;
import com.telteren.bookingnormal.ui.models.CancelReasonAPIModel;
import com.telteren.core.utils.AppUtils;
import com.telteren.core.utils.DebugLog;

import app.resources.ResourceIds;

/**
 * Confirm button of the cancel reason dialog while a pool ride is being searched for.
 */
class PoolFindingCancelClickListener implements View.OnClickListener {

    final PoolFindingYourRidesActivity activity;

    PoolFindingCancelClickListener(PoolFindingYourRidesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Reset first so that a reason left from an earlier tap cannot survive when nothing is
        // checked now.
        activity.pendingCancelReason = "";
        // Only the first checked reason is used, because the loop breaks on it.
        for (CancelReasonAPIModel.Reason selectedReason : activity.cancelReasonAdapter.getReasons()) {
            if (selectedReason.isChecked()) {
                activity.pendingCancelReason = String.valueOf(selectedReason.getId());
                break;
            }
        }

        if (TextUtils.isEmpty(activity.pendingCancelReason)) {
            activity.messenger.showToast(activity.getString(ResourceIds.select_cancel_reason));
            return;
        }
        activity.cancelReasonDialog.dismiss();
        // With the trip id "-1" no cancel call is made: the requesting flag is cleared and the
        // screen closes.
        if (activity.rideStore.getTripId().equalsIgnoreCase("-1")) {
            // Either timer may not have been created, hence the null checks before cancelling.
            if (activity.searchTimer != null) activity.searchTimer.cancel();
            if (activity.noDriverTimer != null) activity.noDriverTimer.cancel();
            DebugLog.log("Socket Cancelled Ride Request Event Bus");
            activity.rideStore.setRequesting(false);
            activity.finish();
        } else {
            // A running SocketService decides between the socket cancel and the bypass cancel.
            if (AppUtils.isServiceRunning(activity, SocketService.class)) {
                activity.cancelRide(activity.pendingCancelReason);
            } else {
                if (!activity.rideStore.getTripId().equalsIgnoreCase("-1")) {
                    activity.cancelByBypass(activity.pendingCancelReason);
                }
            }
        }
    }
}
