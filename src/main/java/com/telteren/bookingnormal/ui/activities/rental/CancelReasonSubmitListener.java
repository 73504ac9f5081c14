/*
 * Handles the submit button of the cancel-reason dialog on the finding-rides screen. It records
 * the id of the first checked reason in the activity's shared cancelReason field. It then either
 * stops a search that has no trip yet, or cancels an assigned trip: through the socket path when
 * SocketService runs, and through the bypass call otherwise.
 */
package com.telteren.bookingnormal.ui.activities.rental;

import android.text.TextUtils;
import android.view.View;

import com.telteren.bookingnormal.service.SocketService;
import com.telteren.bookingnormal.ui.models.CancelReasonAPIModel;
import com.telteren.core.utils.AppUtils;
import com.telteren.core.utils.DebugLog;

import app.resources.ResourceIds;

class CancelReasonSubmitListener implements View.OnClickListener {

    final RentalFindingYourRidesActivity activity;

    CancelReasonSubmitListener(final RentalFindingYourRidesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        // Reset first so that a reason picked on an earlier submit is not reused when nothing is
        // checked now.
        activity.cancelReason = "";
        for (CancelReasonAPIModel.Reason reason : activity.cancelReasonAdapter.getReasons()) {
            if (reason.isChecked()) {
                activity.cancelReason = String.valueOf(reason.getId());
                break;
            }
        }
        // With no reason checked, the dialog stays open and only a prompt is shown.
        if (TextUtils.isEmpty(activity.cancelReason)) {
            activity.messenger.showMessage(activity.getString(ResourceIds.select_cancel_reason));
        } else {
            activity.cancelReasonDialog.dismiss();

            // No trip assigned yet: only the local search has to stop
            if (activity.sessionManager.getTripId().equalsIgnoreCase("-1")) {
                // Both timers are stopped so that neither a retry request nor the no-driver dialog
                // fires after the screen closes.
                if (activity.requestTimer != null) {
                    activity.requestTimer.cancel();
                }
                if (activity.retryTimer != null) {
                    activity.retryTimer.cancel();
                }
                DebugLog.log("Socket Cancelled Ride Request Event Bus");
                activity.sessionManager.setSearching(false);
                activity.finish();
            } else {
                final boolean isSocketServiceRunning =
                        AppUtils.isServiceRunning(activity,
                                SocketService.class);
                if (isSocketServiceRunning) {
                    activity.cancelTrip(activity.cancelReason);
                } else {
                    if (!activity.sessionManager.getTripId().equalsIgnoreCase("-1")) {
                        activity.cancelTripByBypass(activity.cancelReason);
                    }
                }
            }
        }
    }
}
