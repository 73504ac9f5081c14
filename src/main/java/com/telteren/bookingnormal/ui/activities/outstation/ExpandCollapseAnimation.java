/*
 * Animation that grows a view's height from zero toward the given pixel height as time advances.
 * On the last frame it hands the height back to WRAP_CONTENT, so the view then sizes to its
 * content.
 */
package com.telteren.bookingnormal.ui.activities.outstation;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

class ExpandCollapseAnimation extends Animation {
    private final int height;
    private final View view;
    final OutStationOnRideActivity activity;

    ExpandCollapseAnimation(OutStationOnRideActivity activity, View view, int height) {
        this.activity = activity;
        this.view = view;
        this.height = height;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Height scales with progress: a target of 400 at time 0.25 gives 100. At time 1 it
        // switches to WRAP_CONTENT instead of fixing 400.
        layoutParams.height = interpolatedTime == 1
                ? ViewGroup.LayoutParams.WRAP_CONTENT
                : (int)(height * interpolatedTime);
        view.requestLayout();
    }

    @Override
    public boolean willChangeBounds() {
        // Tells the framework this animation changes layout bounds.
        return true;
    }
}
