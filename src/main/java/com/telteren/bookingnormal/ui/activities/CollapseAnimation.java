/*
 * Animation that shrinks a view's height linearly from its starting height to zero and hides the
 * view on the final frame.
 */
package com.telteren.bookingnormal.ui.activities;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

class CollapseAnimation extends Animation {

    final OnRideActivity activity;
    final View view;
    final int initialHeight;

    CollapseAnimation(OnRideActivity onRideActivity, View view, int initialHeight) {
        activity = onRideActivity;
        this.view = view;
        this.initialHeight = initialHeight;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // Example: initialHeight 200 at time 0.25 gives 200 - 50 = 150. At exactly 1 the view goes
        // GONE instead of getting height 0, and its height field keeps the last value set.
        if(interpolatedTime == 1){
            view.setVisibility(View.GONE);
        }else{
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.height = initialHeight - (int) (initialHeight * interpolatedTime);
            view.requestLayout();
        }
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }
}
