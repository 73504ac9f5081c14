/*
 * Handles the confirm tap of the cancel-reason dialog in FindingYourRidesActivity, reading and
 * writing that activity's fields directly. It takes the id of the first checked reason. With ride
 * status "-1" it ends the request locally by stopping both timers, marking the ride inactive and
 * closing the screen. Otherwise it cancels through cancelTrip while SocketService is running, and
 * through cancelTripBypass when it is not.
 */
package com.telteren.bookingnormal.ui.activities;

import android.text.TextUtils;
import android.view.View;

import com.telteren.bookingnormal.service.SocketService;
import com.telteren.bookingnormal.ui.models.CancelReasonAPIModel;
import com.telteren.core.utils.AppUtils;
import com.telteren.core.utils.DebugLog;
import app.resources.ResourceIds;

class CancelRideClickListener implements View.OnClickListener {
  final FindingYourRidesActivity findingRidesActivity;

  CancelRideClickListener(FindingYourRidesActivity findingRidesActivity) {
    this.findingRidesActivity = findingRidesActivity;
  }

  @Override
  public void onClick(View v) {
    // Reset first so a reason from an earlier tap is not reused; only the first checked reason
    // counts, with its id turned into a string.
    findingRidesActivity.cancelReason = "";
    for (CancelReasonAPIModel.Reason reason : findingRidesActivity.cancelReasonAdapter.getReasons()) {
      if (reason.isChecked()) {
        findingRidesActivity.cancelReason = String.valueOf(reason.getId());
        break;
      }
    }

    // With nothing checked, the dialog stays open and only a message is shown.
    if (TextUtils.isEmpty(findingRidesActivity.cancelReason)) {
      findingRidesActivity.messageUtils.show(findingRidesActivity.getString(ResourceIds.select_cancel_reason));
    } else {
      findingRidesActivity.cancelReasonDialog.dismiss();
      // Status "-1", compared case-insensitively, takes the local path, where neither cancelTrip
      // nor cancelTripBypass is called.
      if (findingRidesActivity.sessionManager.getRideStatus().equalsIgnoreCase("-1")) {
        //request cancelling
        if (findingRidesActivity.requestTimer != null) {
          findingRidesActivity.requestTimer.cancel();
        }
        if (findingRidesActivity.driverSearchTimer != null) {
          findingRidesActivity.driverSearchTimer.cancel();
        }
        DebugLog.log("Socket Cancelled Ride Request Event Bus");
        findingRidesActivity.sessionManager.setRideActive(false);
        findingRidesActivity.finish();
      } else {
        if (AppUtils.isServiceRunning(findingRidesActivity, SocketService.class))
          findingRidesActivity.cancelTrip(findingRidesActivity.cancelReason);
        else if (!findingRidesActivity.sessionManager.getRideStatus().equalsIgnoreCase("-1")) {
          findingRidesActivity.cancelTripBypass(findingRidesActivity.cancelReason);
        }
      }
    }
  }
}
