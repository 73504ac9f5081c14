/*
 * Confirms the cancel-reason dialog on the ride search screen. It stores the id of the first
 * checked reason on the activity, or shows a toast when none is checked. Otherwise it closes the
 * dialog and either abandons the local request or cancels the ride.
 */
package com.telteren.bookingnormal.ui.activities.corporate;

import android.text.TextUtils;
import android.view.View;

import com.telteren.bookingnormal.service.SocketService;
import com.telteren.bookingnormal.ui.models.CancelReasonAPIModel;
import com.telteren.core.utils.AppUtils;
import com.telteren.core.utils.DebugLog;

import app.resources.ResourceIds;

class FindRidesCancelClickListener implements View.OnClickListener {

	private final CorporateFindingYourRidesActivity activity;

	FindRidesCancelClickListener(CorporateFindingYourRidesActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		// Reset first, so a reason from an earlier tap is not reused when nothing is checked now.
		activity.cancelReason = "";
		for (CancelReasonAPIModel.Reason model : activity.cancelReasonAdapter.getReasons()) {
			if (model.isChecked()) {
				activity.cancelReason = String.valueOf(model.getId());
				break;
			}
		}
		if (TextUtils.isEmpty(activity.cancelReason)) {
			activity.uiHelper.showToast(activity.getString(ResourceIds.select_cancel_reason));
		} else {
			activity.cancelReasonDialog.dismiss();
			// A ride id of "-1" means no ride id is stored yet. Stopping both timers, clearing the
			// requested flag and finishing is the whole cancel.
			if (activity.preferenceHelper.getRideId().equalsIgnoreCase("-1")) {
				if (activity.searchTimer != null)
					activity.searchTimer.cancel();
				if (activity.noDriverTimer != null)
					activity.noDriverTimer.cancel();
				DebugLog.log("Socket Cancelled Ride Request Event Bus");
				activity.preferenceHelper.setRideRequested(false);
				activity.finish();
			} else {
				// With a real ride id, the cancel goes over the socket when its service is running
				// and through the bypass call otherwise.
				if (AppUtils.isServiceRunning(activity, SocketService.class))
					activity.cancelRide(activity.cancelReason);
				else if (!activity.preferenceHelper.getRideId().equalsIgnoreCase("-1"))
					activity.sendCancelByPass(activity.cancelReason);
			}
		}
	}
}
