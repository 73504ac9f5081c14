/*
 * Adapts the shared cab selection list to the rental screen by recording the tapped cab on the
 * activity.
 */
package com.telteren.bookingnormal.ui.activities.rental;

import android.content.Context;
import android.view.View;

import app.ui.adapters.CabSelectionAdapter;
import com.telteren.bookingnormal.ui.models.NearByCabAPIModel;

import java.util.ArrayList;

class CabTypeAdapter extends CabSelectionAdapter
{
    final RentalCabSelectionActivity activity;
    CabTypeAdapter(RentalCabSelectionActivity activity, Context context, ArrayList<NearByCabAPIModel.CabType> cabTypes)
    {
        super(context, cabTypes);
        this.activity = activity;
    }

    @Override
    protected void onCabItemSelected(View view, int position, boolean isSelected)
    {
        // The position indexes the activity's cabTypes rather than the adapter's own list, so both
        // must stay in the same order, and isSelected is ignored.
        activity.selectedCab = activity.cabTypes.get(position);
    }
}
