/*
 * Confirms the cancel-reason dialog during a ride. It stores the first checked reason's id on the
 * activity and shows a toast when none is checked. Otherwise it closes the dialog and either
 * finishes locally or cancels the ride.
 */
package com.telteren.bookingnormal.ui.activities.corporate;

import android.text.TextUtils;
import android.view.View;

import com.telteren.bookingnormal.service.SocketService;
import com.telteren.bookingnormal.ui.models.CancelReasonAPIModel;
import com.telteren.core.utils.AppUtils;
import com.telteren.core.utils.DebugLog;

import app.resources.ResourceIds;

class OnRideCancelClickListener implements View.OnClickListener {

	private final CorporateOnRideActivity activity;

	OnRideCancelClickListener(CorporateOnRideActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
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
			// Ride id "-1" means no stored ride, so clearing the requested flag and finishing ends
			// it without any cancel call.
			if (activity.preferenceHelper.getRideId().equalsIgnoreCase("-1")) {
				DebugLog.log("Socket Cancelled Ride Request Event Bus");
				activity.preferenceHelper.setRideRequested(false);
				activity.finish();
			} else {
				// For a real ride, the cancel goes over the socket when its service runs and
				// through the bypass call otherwise.
				if (AppUtils.isServiceRunning(activity, SocketService.class))
					activity.cancelRide(activity.cancelReason);
				else
					activity.sendCancelByPass(activity.cancelReason);
			}
		}
	}
}
