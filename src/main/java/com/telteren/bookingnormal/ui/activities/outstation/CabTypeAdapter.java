package com.telteren.bookingnormal.ui.activities.outstation;

import android.content.Context;
import android.view.View;


import com.telteren.bookingnormal.ui.models.NearByCabOutstationAPIModel;

import java.util.ArrayList;

/**
 * Adapter for the list of cab types in the OutStation cab selection activity; a clicked item becomes the selected cab type.
 */
class CabTypeAdapter extends app.ui.adapters.CabTypeAdapter {
    final OutStationCabSelectionActivity activity;

    CabTypeAdapter(OutStationCabSelectionActivity activity, Context context, ArrayList<NearByCabOutstationAPIModel.CabType> cabTypes) {
        super(context, cabTypes);
        this.activity = activity;
    }

    @Override
    protected void onItemClick(View view, int position, boolean isPayOnBook) {
        // The position indexes the activity's cabTypes, so that list must match the adapter's
        // order. isPayOnBook plays no part here.
        activity.selectedCabType = activity.cabTypes.get(position);
    }
}
