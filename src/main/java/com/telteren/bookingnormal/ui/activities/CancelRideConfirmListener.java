/*
 * Confirm-button handler of the cancel-ride dialog. It takes the first checked reason from the
 * adapter and, if no reason is checked, only shows a prompt. Otherwise it dismisses the dialog.
 * When the stored trip id is "-1", it clears the ride-requested flag and finishes the activity
 * without calling either cancel path. If it is not, the cancel goes over the socket while
 * SocketService is running, or through the API.
 */
package com.telteren.bookingnormal.ui.activities;

import android.text.TextUtils;
import android.view.View;

import com.app.booking.R;
import com.telteren.bookingnormal.service.SocketService;
import com.telteren.bookingnormal.ui.models.CancelReasonAPIModel;
import com.telteren.core.utils.AppUtils;
import com.telteren.core.utils.DebugLog;

class CancelRideConfirmListener implements View.OnClickListener {

    final OnRideActivity activity;

    CancelRideConfirmListener(OnRideActivity onRideActivity) {
        activity = onRideActivity;
    }

    @Override
    public void onClick(View v) {
        // Reset first so an id left from an earlier attempt is not reused when nothing is checked
        // now.
        activity.cancelReasonId = "";
        for (CancelReasonAPIModel.Reason reason : activity.cancelReasonAdapter.getReasons()) {
            if (reason.isChecked()) {
                activity.cancelReasonId = String.valueOf(reason.getId());
                // Only the first checked reason is used, even if the adapter has several checked.
                break;
            }
        }
        if (TextUtils.isEmpty(activity.cancelReasonId)) {
            activity.alerts.showMessage(activity.getString(R.string.select_cancel_reason));
        } else {
            activity.cancelReasonDialog.dismiss();
            if (activity.prefs.getTripId().equalsIgnoreCase("-1")) {
                DebugLog.log("Socket Cancelled Ride Request Event Bus");
                activity.prefs.setRideRequested(false);
                activity.finish();
                return;
            }
            if (AppUtils.isServiceRunning(activity, SocketService.class)) {
                activity.cancelRideViaSocket(activity.cancelReasonId);
            } else {
                activity.cancelRideViaApi(activity.cancelReasonId);
            }
        }
    }
}
