/*
 * Package list adapter whose selection hook opens cab selection, passing the chosen package id and
 * name along with the activity's stored pickup coordinates and pickup text.
 */
package com.telteren.bookingnormal.ui.activities.rental;

import app.ui.adapters.RentalPackageAdapter;

import java.util.List;

class PackageSelectListener extends RentalPackageAdapter {
    final RentalPackageSelectionActivity activity;

    PackageSelectListener(RentalPackageSelectionActivity activity, List list) {
        super(list);
        this.activity = activity;
    }

    @Override
    protected void onPackageSelected(String packageId, String packageName) {
        RentalCabSelectionActivity.start(activity, activity.pickupLatitude, activity.pickupLongitude, activity.pickupLocation, packageId, packageName);
    }
}
