/*
 * Shrinks a view's layout height linearly from a starting value toward zero, then hides it. Each
 * frame writes the layout params and requests a new layout.
 */
package com.telteren.bookingnormal.ui.activities.corporate;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

class CollapseHeightAnimation extends Animation {
	private final View view;
	private final int initialHeight;

	CollapseHeightAnimation(CorporateOnRideActivity activity, View view, int initialHeight) {
		this.view = view;
		this.initialHeight = initialHeight;
	}

	@Override
	protected void applyTransformation(float interpolatedTime, Transformation t) {
		// The final frame sets the view to GONE instead of height 0, so it stops taking layout
		// space.
		if (interpolatedTime == 1) {
			view.setVisibility(View.GONE);
		} else {
			// Example: start 200 at time 0.25 gives 200 - 50 = 150.
			view.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
			view.requestLayout();
		}
	}

	@Override
	public boolean willChangeBounds() {
		return true;
	}
}
