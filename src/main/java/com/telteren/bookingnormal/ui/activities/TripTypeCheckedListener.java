/*
 * Switches cab selection between personal (checked) and business trip types: it sets the footer
 * text, and when business_schedule_ride_only is set, the banner and request button label, then
 * refetches nearby cabs for the pickup.
 */
package com.telteren.bookingnormal.ui.activities;

import android.view.View;
import android.widget.CompoundButton;

import app.resources.ResourceIds;

import com.google.android.gms.maps.model.LatLng;

class TripTypeCheckedListener implements CompoundButton.OnCheckedChangeListener {

    private final CabSelectionActivity activity;

    TripTypeCheckedListener(CabSelectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            activity.binding.footerText.setText(activity.getString(ResourceIds.trip_type_personal));
            if (activity.preferences.getBoolean("business_schedule_ride_only", false)) {
                activity.binding.bannerImage.setVisibility(View.VISIBLE);
                // Personal mode shows ride now only while the button is enabled, else no service.
                activity.binding.requestButton.setText((activity.binding.requestButton.isEnabled() ?
                        ResourceIds.ride_now : ResourceIds.no_service));
            }
        } else {
            activity.binding.footerText.setText(activity.getString(ResourceIds.trip_type_business));
            if (activity.preferences.getBoolean("business_schedule_ride_only", false)) {
                activity.binding.bannerImage.setVisibility(View.GONE);
                activity.binding.requestButton.setText((ResourceIds.schedule_ride));
            }
        }

        // The list is emptied and the adapter notified before the fetch, so old cab types do not
        // show while new ones load.
        activity.cabTypes.clear();
        activity.cabAdapter.notifyDataSetChanged();
        activity.fetchNearbyCabs(new LatLng(activity.pickupLat, activity.pickupLng));
    }
}
