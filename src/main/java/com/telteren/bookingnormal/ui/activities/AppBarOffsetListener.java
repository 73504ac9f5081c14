/*
 * Swaps the toolbar title as the app bar scrolls: the driver's full name while the bar is fully
 * collapsed, and a single space once it opens again.
 */
package com.telteren.bookingnormal.ui.activities;

import com.google.android.material.appbar.AppBarLayout;

class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    boolean isCollapsed;
    /**
     * Holds -1 until the first callback reads the range; after that the cached value is used and
     * later range changes are not picked up.
     */
    int totalScrollRange;
    final DriverDetailActivity activity;

    AppBarOffsetListener(DriverDetailActivity activity) {
        this.activity = activity;
        isCollapsed = false;
        totalScrollRange = -1;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        // Offsets run from 0 when expanded down to minus the scroll range, so with a range of 300
        // only an offset of -300 counts as collapsed.
        if (totalScrollRange == -1) {
            totalScrollRange = appBarLayout.getTotalScrollRange();
        }
        // show the driver's name as title only while the app bar is fully collapsed
        if (totalScrollRange + i == 0) {
            if (activity.driver != null) {
                activity.binding.toolbar.setTitle(activity.driver.getFirstName() + " " + activity.driver.getLastName());
            }
            isCollapsed = true;
        } else if (isCollapsed) {
            // Runs only on the first callback after a collapse, because isCollapsed is cleared
            // here; a space is set rather than an empty title.
            activity.binding.toolbar.setTitle(" ");
            isCollapsed = false;
        }
    }
}
