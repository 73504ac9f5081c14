/*
 * When a bottom sheet dialog is shown, finds its sheet container by the Material library's
 * design_bottom_sheet id and forces it to the expanded state, so the sheet opens at full height
 * instead of peeking.
 */
package com.telteren.bookingnormal.ui.activities.outstation;

import android.content.DialogInterface;
import android.widget.FrameLayout;

import com.google.android.material.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

class ShowExpandListener implements DialogInterface.OnShowListener {
    final OutStationConfirmBookingActivity activity;

    ShowExpandListener(OutStationConfirmBookingActivity activity) {this.activity = activity;}
    @Override
    public void onShow(DialogInterface dialogInterface) {
        // The cast works only for a BottomSheetDialog; any other dialog type makes it throw.
        BottomSheetDialog d = (BottomSheetDialog) dialogInterface;

        FrameLayout bottomSheet = d.findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }
}
