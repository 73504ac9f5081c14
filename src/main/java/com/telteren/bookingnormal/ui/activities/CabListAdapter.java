package com.telteren.bookingnormal.ui.activities;

import android.content.Context;
import android.view.View;

import app.ui.adapters.CabTypeAdapter2;

import java.util.ArrayList;

/**
 * Adapter for displaying a list of cabs in the cab selection interface.
 * This adapter manages the display of cab options and handles the item click events.
 */
class CabListAdapter extends CabTypeAdapter2 {

    /**
     * The sheet is dismissed before the selection updates the fare, so the update shows on the
     * main screen.
     */
    final CabSelectionActivity activity;

    /**
     * Constructor for CabListAdapter.
     * Initializes the adapter with a reference to the CabSelectionActivity, context, list of cabs, and pricing values.
     *
     * @param cabSelectionActivity  the CabSelectionActivity instance
     * @param context               the context in which the adapter is used
     * @param cabs                  the list of cabs to display
     * @param surgeMultiplier       the first pricing value passed to the base adapter
     * @param surgeCharge           the second pricing value passed to the base adapter
     */
    CabListAdapter(CabSelectionActivity cabSelectionActivity, Context context, ArrayList cabs, double surgeMultiplier, double surgeCharge) {
        // Surge values are fixed here at construction. CabSelectionResponseHandler passes later
        // ones through setCabTypes.
        super(context, cabs, surgeMultiplier, surgeCharge);
        this.activity = cabSelectionActivity;
    }

    /**
     * Handles the click event on a cab item in the list.
     * Dismisses the cab list bottom sheet and triggers cab selection.
     *
     * @param view      the view that was clicked
     * @param position  the position of the clicked item in the list
     * @param checked   a flag passed by the base adapter
     */
    @Override
    protected void onItemClick(View view, int position, boolean checked) {
        // Dismiss the cab list bottom sheet
        this.activity.cabListSheet.dismiss();

        // Trigger cab selection and update the fare information
        this.activity.displaySelectedCabInfo(position, true);
    }
}
