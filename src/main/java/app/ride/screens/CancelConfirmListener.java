/*
 * Handles the confirm button of the cancel-reason dialog for one trip. It finds the first checked
 * reason in the fragment's reason adapter and stores its id on the fragment. It then either asks
 * the user to pick a reason, or closes the dialog and requests cancellation of the trip.
 */
package app.ride.screens;

import android.text.TextUtils;
import android.view.View;

import com.telteren.bookingnormal.ui.models.CancelReasonAPIModel;

import app.resources.ResourceIds;

class CancelConfirmListener implements View.OnClickListener {
    private final UpcomingTripsFragment2 fragment;
    private final String tripId;

    CancelConfirmListener(UpcomingTripsFragment2 fragment, String tripId) {
        this.fragment = fragment;
        this.tripId = tripId;
    }

    @Override
    public void onClick(View v) {
        // Reset first so a reason chosen at an earlier opening of the dialog is not reused.
        fragment.selectedReasonId = "";
        for (CancelReasonAPIModel.Reason reason : fragment.cancelReasonAdapter.getReasons()) {
            if (reason.isChecked()) {
                fragment.selectedReasonId = String.valueOf(reason.getId());
                break;
            }
        }
        if (TextUtils.isEmpty(fragment.selectedReasonId)) {
            fragment.snackbar.showToast(fragment.getString(ResourceIds.select_cancel_reason));
            return;
        }
        fragment.cancelDialog.dismiss();
        fragment.cancelTrip(tripId, fragment.selectedReasonId);
    }
}
