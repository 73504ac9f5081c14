/*
 * Once the cab selection dialog is shown, finds its bottom-sheet frame by the design_bottom_sheet
 * id and sets that frame's BottomSheetBehavior to state 3. When the lookup returns null, nothing
 * changes.
 */
package com.telteren.bookingnormal.ui.activities;

import android.content.DialogInterface;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.ride.ids.ViewIds;

/**
 * Adjusts the bottom sheet of the cab selection dialog once it is shown.
 */
class CabSelectionSheetShowListener implements DialogInterface.OnShowListener {
  final CabSelectionActivity activity;

  CabSelectionSheetShowListener(CabSelectionActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onShow(DialogInterface dialogInterface) {
    // The cast requires the shown dialog to be a BottomSheetDialog; any other dialog type throws
    // ClassCastException here.
    FrameLayout bottomSheet = (FrameLayout) ((BottomSheetDialog) dialogInterface)
        .findViewById(ViewIds.design_bottom_sheet);
    if (bottomSheet != null) {
      BottomSheetBehavior.from(bottomSheet).setState(3);
    }
  }
}
