/*
 * Shrinks a view's height linearly from the given starting height toward zero while the animation
 * runs, then hides the view at the last frame.
 */
package com.telteren.bookingnormal.ui.activities.outstation;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

class CollapseAnimation extends Animation {
    final OutStationOnRideActivity activity;
    final View view;
    final int initialHeight;

    CollapseAnimation(OutStationOnRideActivity activity, View view, int initialHeight) {
        this.activity = activity;
        this.view = view;
        this.initialHeight = initialHeight;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // At the final frame the view is set to GONE instead of being left at zero height, so it
        // stops taking layout space.
        if (interpolatedTime == 1) {
            view.setVisibility(View.GONE);
        } else {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            // Height falls linearly with progress: with initialHeight 400 and interpolatedTime
            // 0.25, the height becomes 400 - 100 = 300.
            layoutParams.height = initialHeight - (int) (initialHeight * interpolatedTime);
            view.requestLayout();
        }
    }

    /**
     * Returning true tells the framework that this animation resizes the view.
     */
    @Override
    public boolean willChangeBounds() {
        return true;
    }
}
