/*
 * When the cab selection bottom sheet dialog appears, opens its sheet fully and keeps it hideable
 * by dragging down.
 */
package com.telteren.bookingnormal.ui.activities;

import android.content.DialogInterface;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

class CabSheetShowListener implements DialogInterface.OnShowListener {
    final CabSelectionActivity activity;

    CabSheetShowListener(CabSelectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        // Precondition: this listener is set only on a BottomSheetDialog; any other dialog makes
        // this cast throw ClassCastException.
        final BottomSheetDialog dialog = (BottomSheetDialog) dialogInterface;
        final FrameLayout bottomSheet = (FrameLayout) dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
        // If the dialog has no design_bottom_sheet view, the sheet keeps its default state.
        if (bottomSheet != null) {
            BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
            // 3 is BottomSheetBehavior.STATE_EXPANDED; without it the dialog would open at its
            // peek height.
            behavior.setState(3);
            behavior.setHideable(true);
        }

    }
}
