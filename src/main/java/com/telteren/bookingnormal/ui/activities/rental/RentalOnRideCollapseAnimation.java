/*
 * Animation that shrinks a view's layout height linearly from a given start height toward zero and
 * hides the view at the last frame.
 */
package com.telteren.bookingnormal.ui.activities.rental;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

class RentalOnRideCollapseAnimation extends Animation {

    final RentalOnRideActivity activity;

    final View view;

    final int startHeight;

    RentalOnRideCollapseAnimation(RentalOnRideActivity activity, View view, int startHeight) {
        this.activity = activity;
        this.view = view;
        this.startHeight = startHeight;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // At the last frame the view becomes GONE instead of getting height 0; its height stays at
        // the last shrunk value.
        if (interpolatedTime == 1) {
            view.setVisibility(View.GONE);
        } else {
            // Example: a start height of 200 at time 0.25 gives 200 - 50 = 150.
            view.getLayoutParams().height = startHeight - (int) (startHeight * interpolatedTime);
            view.requestLayout();
        }
    }

    /**
     * Returning true tells the framework that the view's size changes during the animation.
     */
    @Override
    public boolean willChangeBounds() {
        return true;
    }
}
