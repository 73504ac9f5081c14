/*
 * Animation that grows a view's height linearly from zero toward a target height, then lets the
 * view size itself to its content.
 */
package com.telteren.bookingnormal.ui.activities;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

class ExpandAnimation extends Animation {

    final OnRideActivity activity;
    final View view;
    final int targetHeight;

    ExpandAnimation(OnRideActivity activity, View view, int targetHeight) {
        this.activity = activity;
        this.view = view;
        this.targetHeight = targetHeight;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // Example: targetHeight 300 at time 0.5 gives 150. At time 1 the height becomes
        // WRAP_CONTENT rather than 300, so the final size follows the content.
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
