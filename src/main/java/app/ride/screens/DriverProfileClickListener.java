/*
 * Opens DriverDetailActivity from the trip screen for the driver this listener was built with,
 * passing the driver model along in the intent.
 */
package app.ride.screens;

import android.content.Intent;
import android.view.View;

import com.telteren.bookingnormal.ui.activities.DriverDetailActivity;
import com.telteren.bookingnormal.ui.models.HistoryAPIModel;

/**
 * Opens the rating and reviews of the driver shown on the trip.
 */
class DriverProfileClickListener implements View.OnClickListener {
    final TripDetailFragment fragment;
    final HistoryAPIModel.History.Driver driver;

    DriverProfileClickListener(TripDetailFragment fragment, HistoryAPIModel.History.Driver driver) {
        this.fragment = fragment;
        this.driver = driver;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(fragment.getActivity(), DriverDetailActivity.class);
        // The driver travels as an intent extra, so its type must match a putExtra overload, such
        // as Serializable or Parcelable.
        intent.putExtra("mDriverModel", driver);
        fragment.startActivity(intent);
    }
}
