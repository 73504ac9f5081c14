/*
 * Animation that grows a view's layout height linearly from zero toward a given height, then
 * leaves the view wrapping its content.
 */
package com.telteren.bookingnormal.ui.activities.rental;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

class RentalOnRideExpandAnimation extends Animation {

    final RentalOnRideActivity activity;

    final View view;

    final int startHeight;

    RentalOnRideExpandAnimation(RentalOnRideActivity activity, View view, int startHeight) {
        this.activity = activity;
        this.view = view;
        this.startHeight = startHeight;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // Example: a height of 200 at time 0.5 gives 100; at time 1 the fixed height gives way to
        // WRAP_CONTENT, so later content changes can resize the view.
        view.getLayoutParams().height = interpolatedTime == 1 ? ViewGroup.LayoutParams.WRAP_CONTENT
                : (int) (startHeight * interpolatedTime);
        view.requestLayout();
    }

    /**
     * Returning true tells the framework that the view's bounds change during the animation.
     */
    @Override
    public boolean willChangeBounds() {
        return true;
    }
}
