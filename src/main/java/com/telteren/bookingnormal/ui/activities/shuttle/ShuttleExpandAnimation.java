/*
 * Expand animation for the shuttle ride screen. Each frame writes a growing height into the view's
 * layout params and calls requestLayout, so the parent re-measures the view.
 */
package com.telteren.bookingnormal.ui.activities.shuttle;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Grows a view from height 0 to targetHeight, then WRAP_CONTENT on the last frame.
 */
class ShuttleExpandAnimation extends Animation {
    final ShuttleOnRideActivity activity;
    final View view;
    final int targetHeight;

    ShuttleExpandAnimation(ShuttleOnRideActivity activity, View view, int targetHeight) {
        this.activity = activity;
        this.view = view;
        this.targetHeight = targetHeight;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // With targetHeight 300 and interpolatedTime 0.5, the height is 150. On the final frame
        // WRAP_CONTENT lets the view size to its own content instead of staying fixed at
        // targetHeight.
        view.getLayoutParams().height = interpolatedTime == 1
                ? ViewGroup.LayoutParams.WRAP_CONTENT
                : (int) (targetHeight * interpolatedTime);
        view.requestLayout();
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }
}
