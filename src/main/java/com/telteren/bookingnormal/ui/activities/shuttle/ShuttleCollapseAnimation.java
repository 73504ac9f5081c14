/*
 * Collapse animation for the shuttle ride screen. Each frame writes a smaller fixed height into
 * the view's layout params and calls requestLayout, so the parent re-measures the view as it
 * shrinks.
 */
package com.telteren.bookingnormal.ui.activities.shuttle;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Shrinks a view from initialHeight to nothing and sets it GONE on the last frame.
 */
class ShuttleCollapseAnimation extends Animation {
    final ShuttleOnRideActivity activity;
    final View view;
    final int initialHeight;

    ShuttleCollapseAnimation(ShuttleOnRideActivity activity, View view, int initialHeight) {
        this.activity = activity;
        this.view = view;
        this.initialHeight = initialHeight;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        if (interpolatedTime == 1) {
            view.setVisibility(View.GONE);
        } else {
            // The height falls linearly with time: with initialHeight 200 and interpolatedTime
            // 0.25, the height is 200 - 50 = 150.
            view.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
            view.requestLayout();
        }
    }

    @Override
    public boolean willChangeBounds() {
        // Returning true tells the framework this animation changes the view's bounds.
        return true;
    }
}
